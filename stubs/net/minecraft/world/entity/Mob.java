// Stand-in
package net.minecraft.world.entity;

public class Mob extends Entity {
    public Mob(double x, double y, double z) { super(x, y, z); }
}

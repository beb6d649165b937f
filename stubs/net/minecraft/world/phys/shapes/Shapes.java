// Stand-in
package net.minecraft.world.phys.shapes;

public class Shapes {
    /**
     * Both are bare objects with no geometry, told apart only by identity, unlike Minecraft's
     * empty and full-block shapes.
     */
    private static final VoxelShape EMPTY = new VoxelShape(), BLOCK = new VoxelShape();

    public static VoxelShape m_83040_() { return EMPTY; }
    public static VoxelShape m_83144_() { return BLOCK; }
}

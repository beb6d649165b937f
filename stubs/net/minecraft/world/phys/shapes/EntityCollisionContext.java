// Stand-in
package net.minecraft.world.phys.shapes;

import net.minecraft.world.entity.Entity;

/**
 * Keeps only the entity, unlike Minecraft's class, which also captures state taken from that
 * entity.
 */
public record EntityCollisionContext(Entity m_193113_) implements CollisionContext {
}

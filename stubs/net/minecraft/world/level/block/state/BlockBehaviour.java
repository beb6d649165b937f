// Stand-in
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
    public final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {}
    public BlockState m_6843_(BlockState state, Rotation rotation) { return state; }
    public BlockState m_6943_(BlockState state, Mirror mirror) { return state; }
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.m_83144_(); }
    /**
     * Full cube whatever m_5939_ returns; Minecraft's default returns the collision shape.
     */
    public VoxelShape m_5909_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.m_83144_(); }
    public VoxelShape m_7952_(BlockState state, BlockGetter level, BlockPos pos) { return Shapes.m_83144_(); }
    public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos) { return false; }
    public boolean m_6104_(BlockState state, BlockState adjacent, Direction direction) { return false; }

    public static class Properties {
        public float destroyTime, explosionResistance;
        public boolean air, canOcclude = true;

        public static Properties m_284310_() { return new Properties(); }

        public Properties m_284180_(MapColor mapColor) { return this; } // the stand-in has no map

        public Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = explosionResistance;
            return this;
        }

        public Properties m_60918_(SoundType sound) { return this; } // nor sound

        public Properties m_60955_() {
            canOcclude = false;
            return this;
        }
    }
}

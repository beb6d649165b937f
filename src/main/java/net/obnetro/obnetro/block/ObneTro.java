package net.obnetro.obnetro.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.EntityCollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

/**
 * Collision depends on who is asking. Non-player entities pass through from every side. A player
 * is blocked only while on the side the block faces. Queries without an entity see a full cube.
 */
public class ObneTro extends Block implements EntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_; // Horizontal direction

    public ObneTro() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283947_) // Map color
                .m_60913_(-1.0F, 3600000.0F) // Unbreakable hardness
                .m_60918_(SoundType.f_56744_) // Sound type
                .m_60955_()); // No occlusion
        // FACING must already be in the state definition built below, or setting it on the default
        // state fails.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)); // Default facing north
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new ObneTroEntity(pos, state);
    }

    @Override
    public boolean m_49967_() {
        return true;
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.ENTITYBLOCK_ANIMATED; // Use Block Entity Renderer
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity blockEntity = level.m_7702_(pos);
            if (blockEntity instanceof ObneTroEntity) {
                level.m_46747_(pos); // Remove the block entity
            }
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING); // Add facing property
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_()); // Face toward the player
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING))); // Rotation logic
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING))); // Mirror logic
    }

    // Collision logic for player and mobs
    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Non-entity contexts, and entity contexts without an entity, fall through to the full
        // cube at the end.
        if (context instanceof EntityCollisionContext) {
            EntityCollisionContext entityContext = (EntityCollisionContext) context;

            // Check whether there is a colliding entity
            if (entityContext.m_193113_() != null) {
                // Every non-player entity (mobs, items, projectiles) gets no collision at all.
                boolean isPlayer = entityContext.m_193113_() instanceof Player;

                // Any non-player entity passes through all faces
                if (!isPlayer) {
                    return Shapes.m_83040_(); // Empty shape means no collision
                }

                // For the player, the block is solid only from the side the block faces
                Direction facing = state.m_61143_(FACING);
                AABB entityBB = entityContext.m_193113_().m_20191_();
                boolean isOnFrontSide = false;

                // Each case compares one edge of the player's box with the block's centre plane.
                // For a block at z = 10 facing NORTH, the player is blocked only while that edge
                // is at or below 10.5.
                switch (facing) {
                    case NORTH:
                        isOnFrontSide = entityBB.f_82293_ <= pos.m_123343_() + 0.5; // Player is on the north side
                        break;
                    case SOUTH:
                        isOnFrontSide = entityBB.f_82290_ >= pos.m_123343_() + 0.5; // Player is on the south side
                        break;
                    case WEST:
                        isOnFrontSide = entityBB.f_82291_ <= pos.m_123341_() + 0.5; // Player is on the west side
                        break;
                    case EAST:
                        isOnFrontSide = entityBB.f_82288_ >= pos.m_123341_() + 0.5; // Player is on the east side
                        break;
                    // Any other direction leaves isOnFrontSide false, so the player passes
                    // through.
                    default:
                        break;
                }

                if (isOnFrontSide) {
                    return Shapes.m_83144_(); // Full block collision from the front side for player
                } else {
                    return Shapes.m_83040_(); // No collision from the other side for player
                }
            }
        }

        return Shapes.m_83144_(); // Full block when there is no colliding entity
    }

    @Override
    public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return Shapes.m_83040_(); // Empty visual shape
    }

    @Override
    public VoxelShape m_7952_(BlockState state, BlockGetter world, BlockPos pos) {
        return Shapes.m_83040_(); // Empty shape
    }

    @Override
    public boolean m_7420_(BlockState state, BlockGetter world, BlockPos pos) {
        return true;
    }

    /**
     * Mob at or above block Y, or less than one block below it, gets OPEN. Lower mobs get
     * WALKABLE. For a block at Y = 64: mob at 64.5 is OPEN, 63.5 is OPEN, 63.0 is WALKABLE. Every
     * call prints a line to stdout.
     */
    public BlockPathTypes getBlockPathType(BlockState state, BlockGetter world, BlockPos pos, Mob entity) {
        // With no mob to compare heights against, the position is treated as open.
        if (entity == null) {
            System.out.println("Entity is null, Path Type: OPEN");
            return BlockPathTypes.OPEN; // For cases when entity is null
        }

        double entityY = entity.m_20186_();  // Получаем текущую позицию моба по Y
        double blockY = pos.m_123342_();     // Позиция блока по Y

        // Если моб находится выше блока
        if (entityY > blockY) {
            System.out.println("Mob at Position: " + pos + ", Entity Y: " + entityY + ", Block Y: " + blockY + ", Path Type: OPEN (descending)");
            return BlockPathTypes.OPEN;
        }

        // Если моб находится на одном уровне с блоком
        if (Math.abs(entityY - blockY) < 1.0) {
            System.out.println("Mob at Position: " + pos + ", Entity Y: " + entityY + ", Block Y: " + blockY + ", Path Type: OPEN (same level)");
            return BlockPathTypes.OPEN;
        }

        // Если моб ниже блока
        System.out.println("Mob at Position: " + pos + ", Entity Y: " + entityY + ", Block Y: " + blockY + ", Path Type: WALKABLE (below)");
        return BlockPathTypes.WALKABLE;
    }

    @Override
    public boolean m_6104_(BlockState state, BlockState adjacentBlockState, Direction direction) {
        return adjacentBlockState.m_60795_() || !adjacentBlockState.m_60815_(); // Skip the face next to air or non-occluding blocks
    }
}

// Stand-in
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements BlockGetter {
    public final boolean f_46443_;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public Level(boolean clientSide) { f_46443_ = clientSide; }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    public void m_46747_(BlockPos pos) { blockEntities.remove(pos); }

    /** The host's part: the replaced block's m_6810_ runs, and an EntityBlock gets its block entity. */
    public void setBlock(BlockPos pos, BlockState state) {
        BlockState old = states.put(pos, state);
        if (old != null) old.m_60734_().m_6810_(old, this, pos, state, false);
        // A kept block entity keeps its first state; Minecraft updates it to the new state.
        if (state.m_60734_() instanceof EntityBlock block && !blockEntities.containsKey(pos)) {
            BlockEntity entity = block.m_142194_(pos, state);
            if (entity != null) {
                entity.f_58857_ = this;
                blockEntities.put(pos, entity);
            }
        }
    }
}

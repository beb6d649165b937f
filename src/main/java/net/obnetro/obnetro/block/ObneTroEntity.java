/*
 * Block entity that tracks, on the client, whether the local player is within VISIBILITY_RADIUS
 * blocks of the block centre. It turns that distance into an opacity for the renderer. The
 * renderer calls isVisibleToPlayer() first and then getOpacity(), so both values come from the
 * same recompute.
 */
package net.obnetro.obnetro.block;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.obnetro.obnetro.ObneTroMod;

public class ObneTroEntity extends BlockEntity {
    /**
     * isVisible and opacity are cached between recomputes, and both start hidden.
     */
    private boolean isVisible = false;
    private float opacity = 0.0f;
    private int tickCounter = 0; // Счётчик для ограничения частоты проверок
    private static final int VISIBILITY_RADIUS = 5; // Радиус видимости в блоках

    public ObneTroEntity(BlockPos pos, BlockState state) {
        super(ObneTroMod.ONE_WAY_BLOCK_ENTITY.get(), pos, state);
    }

    /**
     * The post-increment runs the check on calls 0, 10, 20 and so on; the nine calls in between
     * return the cached isVisible unchanged.
     */
    public boolean isVisibleToPlayer() {
        // Выполняем проверку только при каждом 10-м вызове, чтобы снизить нагрузку
        if (tickCounter++ % 10 == 0) {
            if (f_58857_ == null || !f_58857_.f_46443_) {
                // Если уровень не клиентский (например, на сервере), скрываем блок
                isVisible = false;
                opacity = 0.0f;
                return isVisible;
            }

            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91074_ == null) {
                isVisible = false;
                opacity = 0.0f;
                return isVisible;
            }

            // Squared distance from the player to the block centre, +0.5 on each axis; the square
            // root gives a linear fade.
            double distanceSqr = mc.f_91074_.m_20275_(f_58858_.m_123341_() + 0.5, f_58858_.m_123342_() + 0.5, f_58858_.m_123343_() + 0.5);
            double distance = Math.sqrt(distanceSqr);
            isVisible = distance <= VISIBILITY_RADIUS;
            if (isVisible) {
                // Linear fade: distance 0 gives 1.0 and 2.5 gives 0.5. Distance 4.8 gives 0.04,
                // which the floor below raises to 0.1, so a visible block never drops below 0.1.
                opacity = (float) (1.0 - (distance / VISIBILITY_RADIUS));
                opacity = Math.max(0.1f, opacity); // Минимальная непрозрачность 0.1
            } else {
                opacity = 0.0f;
            }
        }
        return isVisible;
    }

    public float getOpacity() {
        return opacity;
    }
}

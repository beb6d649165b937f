/*
 * Client renderer that draws the one-way block's model with every vertex alpha scaled by the
 * entity's distance-based opacity. The block uses ENTITYBLOCK_ANIMATED, so this renderer does all
 * of its drawing. Each render asks the entity whether the local player is close enough. It then
 * wraps a translucent buffer in AlphaApplyingVertexConsumer and hands that wrapper, the block
 * state and its model to the dispatcher's renderer.
 */
package net.obnetro.obnetro.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.level.block.state.BlockState;

public class ObneTroEntityRenderer implements BlockEntityRenderer<ObneTroEntity> {
    /**
     * Must equal ObneTroEntity.VISIBILITY_RADIUS. A smaller value cuts rendering before the
     * fade ends, and a larger one only adds calls that return false.
     */
    private static final int VISIBILITY_RADIUS = 5; // Синхронизируем с ObneTroEntity

    public ObneTroEntityRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void m_6922_(ObneTroEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int combinedLight, int combinedOverlay) {
        // This call also advances the entity's throttle counter, so it must come before
        // getOpacity() for the opacity to match the visibility just returned.
        if (!blockEntity.isVisibleToPlayer()) return;

        BlockState state = blockEntity.m_58900_();
        BlockRenderDispatcher dispatcher = Minecraft.m_91087_().m_91289_();
        float opacity = blockEntity.getOpacity();

        // Оборачиваем буфер для применения прозрачности
        VertexConsumer originalConsumer = buffer.m_6299_(RenderType.m_110466_());
        // Only the colour calls change in the wrapper; every other vertex call reaches the
        // translucent buffer as is. For example, alpha 255 at opacity 0.5 becomes 127 after int
        // truncation.
        VertexConsumer alphaConsumer = new AlphaApplyingVertexConsumer(originalConsumer, opacity);

        // The push/pop pair stops any pose changes made during the model draw from leaking to
        // later renderers.
        poseStack.m_85836_();
        // A white tint of 1,1,1 leaves model colours unchanged, and light comes straight from the
        // caller.
        dispatcher.m_110937_().m_111067_(
                poseStack.m_85850_(),
                alphaConsumer,
                state,
                dispatcher.m_110910_(state),
                1.0F, 1.0F, 1.0F,
                combinedLight,
                OverlayTexture.f_118083_
        );
        poseStack.m_85849_();
    }

    @Override
    public boolean m_5932_(ObneTroEntity blockEntity) {
        return false;
    }

    @Override
    public int m_142163_() {
        return VISIBILITY_RADIUS; // Максимальное расстояние, на котором рендерится блок
    }

    // Вспомогательный класс для применения прозрачности
    private static class AlphaApplyingVertexConsumer implements VertexConsumer {
        private final VertexConsumer delegate;
        /**
         * A multiplier between 0.1 and 1.0, since render returns early whenever the entity reports
         * itself hidden.
         */
        private final float alpha;

        public AlphaApplyingVertexConsumer(VertexConsumer delegate, float alpha) {
            this.delegate = delegate;
            this.alpha = alpha;
        }

        @Override
        public VertexConsumer m_5483_(double x, double y, double z) {
            return delegate.m_5483_(x, y, z);
        }

        @Override
        public VertexConsumer m_6122_(int r, int g, int b, int a) {
            // The cast truncates, so a=255 at alpha 0.1 gives 25; with alpha at most 1.0, the
            // result stays within 0..255.
            int adjustedAlpha = (int) (a * alpha);
            return delegate.m_6122_(r, g, b, adjustedAlpha);
        }

        @Override
        public VertexConsumer m_7421_(float u, float v) {
            return delegate.m_7421_(u, v);
        }

        @Override
        public VertexConsumer m_7122_(int u, int v) {
            return delegate.m_7122_(u, v);
        }

        @Override
        public VertexConsumer m_7120_(int u, int v) {
            return delegate.m_7120_(u, v);
        }

        @Override
        public VertexConsumer m_5601_(float x, float y, float z) {
            return delegate.m_5601_(x, y, z);
        }

        @Override
        public void m_5752_() {
            delegate.m_5752_();
        }

        @Override
        public void m_7404_(int r, int g, int b, int a) {
            // Applies the same scaling on the other colour entry point, so vertices built either
            // way get the faded alpha.
            delegate.m_7404_(r, g, b, (int)(a * alpha));
        }

        @Override
        public void m_141991_() {
            delegate.m_141991_();
        }
    }
}

// Stand-in
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.level.block.state.BlockState;

public class ModelBlockRenderer {
    /** Draws a unit cube, sending each part of each vertex to the consumer itself. */
    public void m_111067_(PoseStack.Pose pose, VertexConsumer consumer, BlockState state, BakedModel model,
                          float r, float g, float b, int light, int overlay) {
        // Ignores the pose and the model; Minecraft draws the model's quads transformed by the
        // pose.
        for (int i = 0; i < 24; i++) {
            int axis = i / 8, side = i / 4 % 2, u = i / 2 % 2, v = (i + 1) / 2 % 2;
            float[] p = new float[3], n = new float[3];
            p[axis] = side;
            p[(axis + 1) % 3] = u;
            p[(axis + 2) % 3] = v;
            n[axis] = side * 2 - 1;
            consumer.m_5483_(p[0], p[1], p[2]);
            consumer.m_6122_((int) (r * 255), (int) (g * 255), (int) (b * 255), 255);
            consumer.m_7421_(u, v);
            consumer.m_7122_(overlay & 0xFFFF, overlay >> 16);
            consumer.m_7120_(light & 0xFFFF, light >> 16);
            consumer.m_5601_(n[0], n[1], n[2]);
            consumer.m_5752_();
        }
    }
}

// Stand-in
package com.mojang.blaze3d.vertex;

/**
 * Every default here does nothing, while the game's interface leaves these methods abstract.
 */
public interface VertexConsumer {
    default VertexConsumer m_5483_(double x, double y, double z) { return this; }
    default VertexConsumer m_6122_(int r, int g, int b, int a) { return this; }
    default VertexConsumer m_7421_(float u, float v) { return this; }
    default VertexConsumer m_7122_(int u, int v) { return this; }
    default VertexConsumer m_7120_(int u, int v) { return this; }
    default VertexConsumer m_5601_(float x, float y, float z) { return this; }
    default void m_5752_() {}
    default void m_7404_(int r, int g, int b, int a) {}
    default void m_141991_() {}
}

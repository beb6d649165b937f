// Stand-in
package com.mojang.blaze3d.vertex;

import java.util.*;

/** The host's buffer: keeps the colour of each vertex. */
public class BufferBuilder implements VertexConsumer {
    public final List<int[]> colours = new ArrayList<>();

    public VertexConsumer m_6122_(int r, int g, int b, int a) {
        colours.add(new int[]{r, g, b, a});
        return this;
    }
}

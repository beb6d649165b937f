// Stand-in
package com.mojang.blaze3d.vertex;

import java.util.*;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>(List.of(new Pose()));

    public void m_85836_() { poses.push(new Pose()); }
    public void m_85849_() { poses.pop(); }
    public Pose m_85850_() { return poses.peek(); }

    public static final class Pose {} // carries no transform here, so a copy is a new Pose
}

// Stand-in
package net.minecraftforge.fml.event.lifecycle;

import java.util.*;

public class FMLClientSetupEvent {
    private final List<Runnable> work = new ArrayList<>();

    /**
     * Returns nothing, unlike Forge's, which returns a future, and queued work runs only when
     * runWork is called.
     */
    public void enqueueWork(Runnable runnable) { work.add(runnable); }
    public void runWork() { work.forEach(Runnable::run); }
}

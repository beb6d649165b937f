// Stand-in
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ForgeRegistries {
    /**
     * Plain maps keyed by namespace:name strings, unlike Forge's registry objects.
     */
    public static final Map<String, Block> BLOCKS = new HashMap<>();
    public static final Map<String, BlockEntityType<?>> BLOCK_ENTITY_TYPES = new HashMap<>();
    public static final Map<String, Item> ITEMS = new HashMap<>();
}

// Stand-in for Forge's mod loading and the client's start: finds the mod, posts the start-up events, starts the integrated server and logs in one player.
package standin;

import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class Launcher {
    public static final Map<ResourceLocation, Object> REGISTRY = new LinkedHashMap<>();
    public static MinecraftServer server;

    public static void main(String[] args) throws Exception {
        start();
        Minecraft minecraft = Minecraft.m_91087_();
        REGISTRY.forEach((id, value) -> System.out.println("Registered " + id + ": " + describe(value)));
        for (KeyMapping key : minecraft.keyMappings) {
            System.out.println("Key mapping " + key.getName() + ": key code " + key.getKey().m_84873_());
        }
        for (Player player : List.of(server.getPlayerByName("Dev"), minecraft.f_91074_)) {
            System.out.println((player.m_9236_().m_5776_() ? "Client" : "Server") + " player " + player.getScoreboardName() + ": " + player.saveWithoutId(new CompoundTag())
                    + ", box height " + (float) player.m_20191_().m_82376_() + ", eye height " + player.getEyeHeight());
        }
    }

    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        List<String> mods = new ArrayList<>();
        Map<String, String> subscribers = new LinkedHashMap<>();
        for (URL modsToml : Collections.list(Launcher.class.getClassLoader().getResources("META-INF/mods.toml"))) {
            URI uri = modsToml.toURI();
            Path root = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()).getPath("/") : Path.of(uri).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                    scan(new ClassReader(Files.readAllBytes(file)), mods, subscribers);
                }
            }
        }
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (String mod : mods) {
            Class.forName(mod).getConstructor().newInstance();
        }
        for (Map.Entry<String, String> subscriber : subscribers.entrySet()) {
            (subscriber.getValue().equals("MOD") ? modBus : MinecraftForge.EVENT_BUS).register(Class.forName(subscriber.getKey()));
        }
        Minecraft minecraft = Minecraft.m_91087_();
        // Only two registries get a RegisterEvent, while Forge posts one for every registry.
        modBus.post(new RegisterEvent(ForgeRegistries.ITEMS, REGISTRY));
        modBus.post(new RegisterEvent(Registries.f_279569_, REGISTRY));
        modBus.post(new RegisterCapabilitiesEvent());
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new RegisterKeyMappingsEvent());
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        modBus.post(new EntityRenderersEvent.AddLayers(minecraft.m_91290_().playerRenderers));
        server = minecraft.startIntegratedServer();
        server.login("Dev");
    }

    // Reads the annotations without loading the class, as Forge's scan does; the mixin package stays unloaded.
    private static void scan(ClassReader reader, List<String> mods, Map<String, String> subscribers) {
        String name = reader.getClassName().replace('/', '.');
        reader.accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                if (descriptor.equals("Lnet/minecraftforge/fml/common/Mod;")) {
                    mods.add(name);
                } else if (descriptor.equals("Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;")) {
                    subscribers.put(name, "FORGE");
                    return new AnnotationVisitor(Opcodes.ASM9) {
                        @Override
                        public void visitEnum(String key, String enumDescriptor, String value) {
                            if (key.equals("bus")) {
                                // Only bus is read; the value element's dists are not checked, so
                                // a subscriber limited to Dist.DEDICATED_SERVER is still
                                // registered, which Forge skips on a client.
                                subscribers.put(name, value);
                            }
                        }
                    };
                }
                return null;
            }
        }, ClassReader.SKIP_CODE);
    }

    private static String describe(Object value) {
        if (value instanceof CreativeModeTab tab) {
            return "creative tab " + tab.getDisplayName().getString() + ", icon " + idOf(tab.getIconItem().m_41720_()) + ", after " + tab.getTabsBefore().get(0).location() + ", holding " + tab.getDisplayItems().stream().map(stack -> idOf(stack.m_41720_())).toList();
        }
        return value instanceof Item item ? "item stacking to " + item.getMaxStackSize() : String.valueOf(value);
    }

    private static ResourceLocation idOf(Object value) {
        return REGISTRY.entrySet().stream().filter(entry -> entry.getValue() == value).findFirst().orElseThrow().getKey();
    }
}

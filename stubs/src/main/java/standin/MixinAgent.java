// Stand-in for the Mixin bootstrap that Forge's loader performs: a -javaagent applying the config named in its argument.
package standin;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.MixinEnvironment.Side;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class MixinAgent implements ClassFileTransformer {
    private final IMixinTransformer transformer;

    private MixinAgent(IMixinTransformer transformer) {
        this.transformer = transformer;
    }

    public static void premain(String args, Instrumentation inst) {
        MixinBootstrap.init();
        // The side is fixed to client.
        MixinEnvironment.getDefaultEnvironment().setSide(Side.CLIENT);
        Mixins.addConfiguration(args);
        // Jumps straight to the default phase, skipping the preinit and init phases that Forge's
        // mod launcher passes through.
        MixinService.phaseConsumer.accept(Phase.DEFAULT);
        inst.addTransformer(new MixinAgent(MixinService.transformerFactory.createTransformer()));
    }

    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        if (loader == null || name == null) {
            return null;
        }
        try {
            byte[] result = transformer.transformClass(MixinEnvironment.getCurrentEnvironment(), name.replace('/', '.'), bytes);
            return result == bytes ? null : result;
        } catch (Throwable t) {
            t.printStackTrace();
            return null;
        }
    }
}

package modules;

import kotlinx.serialization.modules.SerializersModuleKt;
import module.SerialModule;

public final class DefaultModules {
    /**
     * One shared module with no serializers registered.
     */
    public static final SerialModule empty = new SerialModule(SerializersModuleKt.getEmptySerializersModule());

    private DefaultModules() {
    }
}

/*
 * Builds and holds a fixed set of value providers for one owner and module. When the class first
 * initializes, the static block registers one TaggedWrapper under a newly created ServiceKey in
 * ConstantsHolder7.INSTANCE.services, and quirks() hands out a FeatureSet that other code must
 * store first. Each instance builds 57 ValueProvider fields in its constructor: 56 from
 * ScopedProviders.scoped with an id, and pipeline from SingleCheckProviders.single over a
 * ServiceFactory. pipelineName resolves the pipeline provider and returns its name after a
 * provision check.
 */
package com.evrimex.colors.oppo.engine;

public final class ServiceLocator implements ConfigMarker, ComponentMarker, EntryPointMarker, ScopedMarker {
    /**
     * Volatile, so a FeatureSet stored by one thread is seen by readers of quirks() on other
     * threads.
     */
    public static volatile FeatureSet quirks;
    static {
        ConstantsHolder7 registry = ConstantsHolder7.INSTANCE;
        ServiceKey key = ServiceKey.create();
        TextureTag texture = new TextureTag((byte) 2);
        registry.services.put(key, new TaggedWrapper(texture, (byte) 28));
    }
    public static final FeatureSet quirks() {
        FeatureSet instance = quirks;
        if(instance != null) {
            return instance;
        }

        // When nothing is stored, ObjectEquality.fail runs; if it returns normally, throw null
        // raises a NullPointerException, so quirks() never returns null.
        ObjectEquality.fail("all");
        throw null;
    }

    /**
     * Field initializers run before the constructor body, so self is already set when pipeline's
     * ServiceFactory receives it.
     */
    public final ServiceLocator self = this;
    public final ApplicationContextHolder owner;
    public final AppModule marker;
    public final ValueProvider block;
    public final ValueProvider buffer;
    public final ValueProvider cell;
    public final ValueProvider channel;
    public final ValueProvider codec;
    public final ValueProvider collector;
    public final ValueProvider detector;
    public final ValueProvider engine;
    public final ValueProvider estimator;
    public final ValueProvider factor;
    public final ValueProvider filter;
    public final ValueProvider frame;
    public final ValueProvider grid;
    public final ValueProvider holder;
    public final ValueProvider index;
    public final ValueProvider kernel;
    public final ValueProvider lookup;
    public final ValueProvider mapper;
    public final ValueProvider matrix;
    public final ValueProvider modifier;
    public final ValueProvider node;
    public final ValueProvider offset;
    public final ValueProvider operator;
    public final ValueProvider packet;
    public final ValueProvider patch;
    public final ValueProvider pipeline;
    public final ValueProvider pixel;
    public final ValueProvider point;
    public final ValueProvider processor;
    public final ValueProvider quantizer;
    public final ValueProvider range;
    public final ValueProvider raster;
    public final ValueProvider sampler;
    public final ValueProvider scalar;
    public final ValueProvider scope;
    public final ValueProvider shader;
    public final ValueProvider solver;
    public final ValueProvider stage;
    public final ValueProvider stream;
    public final ValueProvider synthesizer;
    public final ValueProvider table;
    public final ValueProvider target;
    public final ValueProvider tensor;
    public final ValueProvider texture;
    public final ValueProvider tracker;
    public final ValueProvider transform;
    public final ValueProvider unit;
    public final ValueProvider vector;
    public final ValueProvider vertex;
    public final ValueProvider viewer;
    public final ValueProvider weight;
    public final ValueProvider worker;
    public final ValueProvider secondary;
    public final ValueProvider secondaryArray;
    public final ValueProvider secondaryBinder;
    public final ValueProvider secondaryBlock;
    public final ValueProvider secondaryBuffer;

    /**
     * this is handed to ScopedProviders.scoped before the later fields are assigned, so anything
     * read from the locator during one of these calls would still see those fields as null.
     */
    public ServiceLocator(ApplicationContextHolder owner, AppModule marker) {
        this.owner = owner;
        this.marker = marker;
        // Ids 0 to 56 are each used once across the providers, but not in field order (kernel is
        // 14, index is 15), so a new provider needs an id not yet listed here.
        this.block = ScopedProviders.scoped(this, 1);
        this.buffer = ScopedProviders.scoped(this, 2);
        this.cell = ScopedProviders.scoped(this, 0);
        this.channel = ScopedProviders.scoped(this, 5);
        this.codec = ScopedProviders.scoped(this, 4);
        this.collector = ScopedProviders.scoped(this, 3);
        this.detector = ScopedProviders.scoped(this, 6);
        this.engine = ScopedProviders.scoped(this, 7);
        this.estimator = ScopedProviders.scoped(this, 8);
        this.factor = ScopedProviders.scoped(this, 9);
        this.filter = ScopedProviders.scoped(this, 10);
        this.frame = ScopedProviders.scoped(this, 11);
        this.grid = ScopedProviders.scoped(this, 12);
        this.holder = ScopedProviders.scoped(this, 13);
        this.index = ScopedProviders.scoped(this, 15);
        this.kernel = ScopedProviders.scoped(this, 14);
        this.lookup = ScopedProviders.scoped(this, 16);
        this.mapper = ScopedProviders.scoped(this, 17);
        this.matrix = ScopedProviders.scoped(this, 19);
        this.modifier = ScopedProviders.scoped(this, 18);
        this.node = ScopedProviders.scoped(this, 20);
        this.offset = ScopedProviders.scoped(this, 21);
        this.operator = ScopedProviders.scoped(this, 22);
        this.packet = ScopedProviders.scoped(this, 24);
        this.patch = ScopedProviders.scoped(this, 25);
        // The only provider not built by ScopedProviders.scoped: id 23 goes to a ServiceFactory
        // over self, and SingleCheckProviders.single wraps that factory.
        this.pipeline = SingleCheckProviders.single(new ServiceFactory(this.self, 23));
        this.pixel = ScopedProviders.scoped(this, 26);
        this.point = ScopedProviders.scoped(this, 27);
        this.processor = ScopedProviders.scoped(this, 28);
        this.quantizer = ScopedProviders.scoped(this, 29);
        this.range = ScopedProviders.scoped(this, 30);
        this.raster = ScopedProviders.scoped(this, 31);
        this.sampler = ScopedProviders.scoped(this, 33);
        this.scalar = ScopedProviders.scoped(this, 32);
        this.scope = ScopedProviders.scoped(this, 34);
        this.shader = ScopedProviders.scoped(this, 35);
        this.solver = ScopedProviders.scoped(this, 36);
        this.stage = ScopedProviders.scoped(this, 37);
        this.stream = ScopedProviders.scoped(this, 38);
        this.synthesizer = ScopedProviders.scoped(this, 39);
        this.table = ScopedProviders.scoped(this, 40);
        this.target = ScopedProviders.scoped(this, 42);
        this.tensor = ScopedProviders.scoped(this, 43);
        this.texture = ScopedProviders.scoped(this, 44);
        this.tracker = ScopedProviders.scoped(this, 45);
        this.transform = ScopedProviders.scoped(this, 41);
        this.unit = ScopedProviders.scoped(this, 46);
        this.vector = ScopedProviders.scoped(this, 48);
        this.vertex = ScopedProviders.scoped(this, 47);
        this.viewer = ScopedProviders.scoped(this, 49);
        this.weight = ScopedProviders.scoped(this, 51);
        this.worker = ScopedProviders.scoped(this, 50);
        this.secondary = ScopedProviders.scoped(this, 53);
        this.secondaryArray = ScopedProviders.scoped(this, 52);
        this.secondaryBinder = ScopedProviders.scoped(this, 54);
        this.secondaryBlock = ScopedProviders.scoped(this, 55);
        this.secondaryBuffer = ScopedProviders.scoped(this, 56);
    }

    public final String pipelineName() {
        // The provided object must be a NamedSource, and below also a SuspendContext, or a cast
        // throws ClassCastException.
        NamedSource stickerEngine = (NamedSource) this.pipeline.get();
        // getClass() acts as a null check, throwing NullPointerException if the provider returned
        // null.
        stickerEngine.getClass();
        String name = ((SuspendContext) stickerEngine).name;
        ProvisionChecks.checkProvided(name);
        return name;
    }
}

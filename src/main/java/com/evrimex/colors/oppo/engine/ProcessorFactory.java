/*
 * Builds FrameSyncController layout hosts from a MediaItem. The constructor creates one
 * SwitchedMapper over the given CodecSource, one DefaultRasterProvider and one SwitchedSolver.
 * create hands the stored factory, mapper and solver, plus the default EventDispatcher, to each
 * new controller. Every controller built by one factory therefore shares the same mapper and
 * solver instances.
 */
package com.evrimex.colors.oppo.engine;

public final class ProcessorFactory implements LayoutHost.Factory {
    public final DataSourceProvider.Factory factory;
    public final SwitchedMapper mapper;
    public final DefaultRasterProvider raster;
    public final SwitchedSolver solver;
    

    public ProcessorFactory( DataSourceProvider.Factory context, CodecSource wireMock ) {

        SwitchedMapper fakeTripMapper = new SwitchedMapper(wireMock, (byte)14);
        DefaultRasterProvider fakeAttractionMapper = new DefaultRasterProvider();
        SwitchedSolver scheduler = new SwitchedSolver((byte) 4);


        this.factory = context;

        this.mapper = fakeTripMapper;

        this.raster = fakeAttractionMapper;

        this.solver = scheduler;
    }

    @Override
    public LayoutHost create( MediaItem trip) {

        // Throws NullPointerException for a null configuration before any controller is created.
        trip.configuration.getClass();

        trip.configuration.getClass();

        trip.configuration.getClass();

        EventDispatcher bookingDao = PlaybackSource2.DEFAULT;

        return new FrameSyncController(
                trip,
                factory,
                mapper,
                bookingDao,
                solver,
                null);
    }

}

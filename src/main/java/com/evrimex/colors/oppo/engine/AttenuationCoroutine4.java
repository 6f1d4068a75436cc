/*
 * Coroutine step that either appends a point to a LamaCleanerViewModel's segment list or stores a
 * packed size in an ImageCuttingViewModel as its image size or grid size, chosen by a one-byte
 * variant. The variant and target are fixed when the object is built. create makes a fresh
 * instance for each call; for variants 0 and 1 it copies the packed value out of the PackedSize
 * argument. invokeSuspend performs the single unit of work, and invoke joins the two by building a
 * new instance and running invokeSuspend on it with the unit value as the resumed result.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.aigc.viewmodel.LamaCleanerViewModel;
import renrevik.ui.image.tools.ui.cutting.ImageCuttingViewModel;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class AttenuationCoroutine4 extends ArityContinuation implements BinaryLambda
{
    /**
     * Picks the branch in create, invoke and invokeSuspend: 0 sets the grid size and 1 sets the
     * image size. Any other value adds a segment point; the lama constructor uses 2.
     */
    public final byte variant;
    public final CloseableStore target;
    /**
     * Packed long. For variants 0 and 1 it is filled in after construction from a PackedSize
     * argument. For the lama variant it comes from the constructor and is wrapped in an
     * IntOffsetPair.
     */
    public long size;

    public AttenuationCoroutine4( LamaCleanerViewModel lamaViewModel, long size, Continuation continuation )
    {
        super( 2, continuation );
        this.variant = 2;
        this.target = lamaViewModel;
        this.size = size;
    }

    /**
     * Leaves size at zero, so callers must assign it afterwards, as create and invoke do.
     */
    public AttenuationCoroutine4( ImageCuttingViewModel cuttingViewModel, Continuation continuation, byte b )
    {
        super( 2, continuation );
        this.variant = b;
        this.target = cuttingViewModel;
    }

    @Override
    public final Continuation create( Object obj, Continuation continuation )
    {
        byte b = variant;
        CloseableStore model = target;
        switch (b)
        {
            default:
                // The lama variant ignores obj and carries over the size this instance already
                // holds.
                return new AttenuationCoroutine4( (LamaCleanerViewModel) model, size, continuation );
            case 1:
                AttenuationCoroutine4 imageCoroutine = new AttenuationCoroutine4( (ImageCuttingViewModel) model, continuation, (byte) 1);
                imageCoroutine.size = ((PackedSize) obj).packedValue;
                return imageCoroutine;
            case 0:
                AttenuationCoroutine4 gridCoroutine = new AttenuationCoroutine4( (ImageCuttingViewModel) model, continuation, (byte) 0);
                gridCoroutine.size = ((PackedSize) obj).packedValue;
                return gridCoroutine;
        }
    }

    @Override
    public final Object invoke( Object obj, Object obj2 )
    {
        byte b = variant;
        CloseableStore model = target;
        UnitValue unit = UnitValue.INSTANCE;
        switch (b)
        {
            default:
                // Variants 0 and 1 below repeat create's work inline and return unit instead of
                // invokeSuspend's return value. The lama variant returns whatever invokeSuspend
                // produces.
                return ( ( AttenuationCoroutine4 ) create( (CoroutineScope) obj, (Continuation) obj2 ) ).invokeSuspend( unit );
            case 1:
                AttenuationCoroutine4 imageCoroutine = new AttenuationCoroutine4( (ImageCuttingViewModel) model, (Continuation) obj2, (byte) 1 );
                imageCoroutine.size = ((PackedSize) obj).packedValue;
                imageCoroutine.invokeSuspend( unit );
                return unit;
            case 0:
                AttenuationCoroutine4 gridCoroutine = new AttenuationCoroutine4((ImageCuttingViewModel) model, (Continuation) obj2, (byte) 0);
                gridCoroutine.size = ((PackedSize) obj).packedValue;
                gridCoroutine.invokeSuspend( unit );
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend( Object obj )
    {
        byte b = variant;
        UnitValue unit = UnitValue.INSTANCE;
        CloseableStore model = target;
        switch (b)
        {
            default:
                // Rethrows the failure if the coroutine resumed with one, before the view model is
                // touched.
                ResultKt.throwOnFailure( obj );
                LamaCleanerViewModel lamaViewModel = (LamaCleanerViewModel) model;
                // The whole list, including the new point, is formatted next, and its result field
                // is what this branch returns.
                lamaViewModel.getSegmentPoints().add( new IntOffsetPair( size ) );
                return ThrowableFormatter.format( lamaViewModel.getSegmentPoints() ).result;
            case 1:
                long currentSize = size;
                ResultKt.throwOnFailure( obj );
                ImageCuttingViewModel cuttingViewModel = (ImageCuttingViewModel) model;
                long imageSize_ozmzZPI = currentSize;
                cuttingViewModel.setImageSize_ozmzZPI( imageSize_ozmzZPI );
                return unit;
            case 0:
                long currentSize1 = size;
                ResultKt.throwOnFailure( obj );
                cuttingViewModel = (ImageCuttingViewModel) model;
                long gridSize_ozmzZPI = currentSize1;
                cuttingViewModel.setGridSize_ozmzZPI( gridSize_ozmzZPI );
                return unit;
        }
    }
}

/*
 * Static helpers of three unrelated kinds. The first reports whether external storage is mounted.
 * The second builds an AccessorCaller for a property reference: it tries a resolved getter or
 * setter method first, then an inline-class unbox method, then the backing field, and wraps
 * whichever caller it picks. The third builds an arrow vector icon once and keeps it in the static
 * cachedArrowForward field, which only arrowForward reads and writes.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Environment;

import androidx.compose.ui.graphics.SolidColor;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public abstract class PropertyAccessorFactory {

    /**
     * Null until the first arrowForward call; after that it holds the built icon, which every
     * later call returns.
     */
    public static EffectSettings cachedArrowForward;

    public static boolean isExternalStorageMounted() {
        // Returns true if the state is MEDIA_MOUNTED or
        // MEDIA_MOUNTED_READ_ONLY, else false.
        String SDCardStatus = Environment.getExternalStorageState();
        // A null or empty state string returns false before any comparison, and a null external
        // storage directory also makes the result false.
        return SDCardStatus != null && SDCardStatus.length() > 0
                && ((SDCardStatus.equals(Environment.MEDIA_MOUNTED)) || SDCardStatus
                .equals(Environment.MEDIA_MOUNTED_READ_ONLY))
                && Environment.getExternalStorageDirectory() != null;
    }

    /**
     * Throws IllegalArgumentException unless the descriptor's container is a ClassBinding. The
     * message joins the container and the property name with a slash. createAccessor calls this
     * before building any caller for a static method or static field.
     */
    public static final void requireTopLevel(PropertyReference3 propertyReference3) {
        if (!(propertyReference3.getDescriptor().container instanceof ClassBinding)) {
            throw new IllegalArgumentException(("Only top-level properties are supported for now: " + propertyReference3.getDescriptor().container + '/' + propertyReference3.getName()).toString());
        }
    }

    /**
     * Returns null only after TaggedDispatcher.fail, when no accessor method, unbox method or
     * backing field exists. Every caller it builds is passed through CallerUtils.wrap with an
     * empty list, and a bound reference gets the bound receiver taken from its descriptor.
     */
    public static final AccessorCaller createAccessor(PropertyReference3 propertyReference3, boolean isGetter) {
        AccessorCaller caller;
        boolean forceInstance = false;
        PropertyDescriptor owner = propertyReference3.getDescriptor();
        // Unsupported properties short-circuit to EmptyCaller.INSTANCE, before the signature is
        // resolved or the container is searched.
        boolean unsupported = AlbumSaver.isUnsupported(owner);
        TypeReference signature = owner.signature;
        if (unsupported) {
            return EmptyCaller.INSTANCE;
        }
        Method accessorMethod = null;
        ReceiverOwner container = owner.container;

        ReflectClassImpl reflectClassImpl;
        StringPair3 accessorSignature;
        if (isGetter) {
            // getClass throws NullPointerException if the property has no signature.
            // resolveSignature then supplies a name and descriptor pair for either the getter or
            // the setter.
            signature.getClass();
            accessorSignature = FontUtils.resolveSignature(signature).getter;
        } else {
            signature.getClass();
            accessorSignature = FontUtils.resolveSignature(signature).setter;
        }

        // A null signature pair leaves accessorMethod null, which sends control into the unbox and
        // field fallbacks below.
        if (accessorSignature != null) {
            accessorMethod = container.findMethod(accessorSignature.first, accessorSignature.second);
        }
        if (accessorMethod == null) {
            // The unbox path is taken only for an inline-class property whose visibility is
            // INTERNAL. Any other property without a method falls through to the backing field.
            if (CallerUtils.isInlineClassProperty(owner) && owner.getVisibility() == Visibility.INTERNAL) {
                // CollectionsKt.single throws unless the property has exactly one parameter, and
                // that parameter's type selects the inline class.
                TypeProjection underlyingType = ((ValueDescriptor) CollectionsKt.single(owner.getParameters())).getType();
                Class<?> inlineClass = CallerUtils.toInlineClass(underlyingType);
                if (inlineClass == null) {
                    throw new ReflectionFailure("Underlying property of inline class " + owner + " should have a field", 0);
                }

                Method inlineClassUnboxMethod = CallerUtils.getUnboxMethod(inlineClass, owner);
                caller = ReflectionHelper2.isBound(propertyReference3) ? new MethodInvoker(inlineClassUnboxMethod, ReflectionHelper2.getBoundReceiver(propertyReference3.getDescriptor())) : new UnboundMethodInvoker(inlineClassUnboxMethod);
            } else {
                Field field = owner.getBackingField();
                // If fail returns instead of throwing, the method ends with null and no caller is
                // built.
                if (field == null) {
                    TaggedDispatcher.fail(owner, "No accessors or field is found for property ");
                    return null;
                }
                if (container instanceof ReflectClassImpl) {
                    reflectClassImpl = (ReflectClassImpl) container;
                } else {
                    reflectClassImpl = null;
                }
                // A field declared in a companion object is read through the instance unless the
                // enclosing class is an interface or annotation without the matching flag.
                if (reflectClassImpl != null && reflectClassImpl.getKind() == ClassKind.COMPANION_OBJECT) {
                    Class companionClass = OffsetKt.toJavaClass((ImageFilter3) container);
                    Class enclosingClass = companionClass.getEnclosingClass();
                    // Throws NullPointerException when the companion class has no enclosing class,
                    // so the registry lookup below never receives null.
                    enclosingClass.getClass();
                    ImageFilter3 filterClassifier = ClassRegistry2.INSTANCE.lookup(enclosingClass);
                    ReflectClassImpl enclosingImpl = filterClassifier instanceof ReflectClassImpl ? (ReflectClassImpl) filterClassifier : null;
                    if (enclosingImpl != null) {
                        if (enclosingImpl.getKind() != ClassKind.INTERFACE && enclosingImpl.getKind() != ClassKind.ANNOTATION_CLASS) {
                            forceInstance = true;
                        } else {
                            ArrayProvider[] arrayProviderArr = PropertyFlags.descriptors;
                            signature.getClass();
                            forceInstance = PropertyFlags.checker.isSet(PropertyFlags.descriptors[6], signature);
                        }
                    }
                }
                // A static field read directly must belong to a top-level property, and the
                // trailing byte 2 marks the static form. When forceInstance is true, even a static
                // field takes the instance branches below with byte 0. The setter's boolean is
                // true when the return type is not nullable.
                if (!forceInstance && Modifier.isStatic(field.getModifiers())) {
                    requireTopLevel(propertyReference3);
                    caller = isGetter ? new FieldGetterCaller(field, false, (byte) 2) : new FieldSetterCaller(field, !Modifiers.isNullable(owner.getReturnType()), false, (byte) 2);
                } else if (isGetter) {
                    caller = ReflectionHelper2.isBound(propertyReference3) ? new BoundFieldGetterCaller(field, ReflectionHelper2.getBoundReceiver(propertyReference3.getDescriptor())) : new FieldGetterCaller(field, true, (byte) 0);
                } else {
                    caller = ReflectionHelper2.isBound(propertyReference3) ? new BoundFieldSetterCaller(field, !Modifiers.isNullable(owner.getReturnType()), ReflectionHelper2.getBoundReceiver(propertyReference3.getDescriptor())) : new FieldSetterCaller(field, !Modifiers.isNullable(owner.getReturnType()), true, (byte) 0);
                }
            }
        } else if (!Modifier.isStatic(accessorMethod.getModifiers())) {
            // An instance accessor method becomes a bound caller when the reference carries a
            // receiver, and an unbound MethodCaller with byte 0 otherwise.
            caller = ReflectionHelper2.isBound(propertyReference3) ? new BoundMethodCaller(accessorMethod, ReflectionHelper2.getBoundReceiver(propertyReference3.getDescriptor())) : new MethodCaller(accessorMethod, false, 6, (byte) 0);
        } else {
            // A static accessor must belong to a top-level property. The unbound form uses byte 2
            // where the instance form uses byte 0.
            requireTopLevel(propertyReference3);
            caller = ReflectionHelper2.isBound(propertyReference3) ? new BoundStaticMethodCaller(accessorMethod, false, ReflectionHelper2.getBoundReceiver(propertyReference3.getDescriptor())) : new MethodCaller(accessorMethod, false, 6, (byte) 2);
        }
        return CallerUtils.wrap(caller, propertyReference3, EmptyList.INSTANCE, false);
    }

    /**
     * Builds the icon on the first call and returns the cached object after that. Two first calls
     * made at once may each build an icon, and the later assignment is the one kept.
     */
    public static final EffectSettings arrowForward() {
        EffectSettings effectSettings = cachedArrowForward;
        if (effectSettings != null) {
            return effectSettings;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("AutoMirrored.Rounded.ArrowForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);

        StringResolver.prepare();
        ColorPalette.Companion.getClass();
        SolidColor fillAlpha = new SolidColor(-72057594037927936L, null);

        EffectDefaults.Companion.getClass();

        CompanionHolder4.Companion.getClass();

        // Traces a 24 by 24 right-pointing arrow. It starts at (5,13), runs right 11.17 to
        // (16.17,13), then goes down-left to (11.29,17.88). It rounds up to (12.70,19.30) and
        // climbs to the tip near (19.29,12.71). Next it rounds to (19.29,11.30), falls back to
        // (12.71,4.70) and rounds to (11.30,6.11). It returns to (16.17,11), runs left to (5,11),
        // and closes with a rounded end through (4,12).
        PathBuilder2 pathBuilder = new PathBuilder2((byte) 2);
        pathBuilder.moveTo(5.0f, 13.0f);
        pathBuilder.horizontalLineToRelative(11.17f);
        pathBuilder.lineToRelative(-4.88f, 4.88f);
        pathBuilder.curveToRelative(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.42f);
        pathBuilder.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
        pathBuilder.lineToRelative(6.59f, -6.59f);
        pathBuilder.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
        pathBuilder.lineToRelative(-6.58f, -6.6f);
        pathBuilder.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        pathBuilder.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
        pathBuilder.lineTo(16.17f, 11.0f);
        pathBuilder.horizontalLineTo(5.0f);
        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.close();
        // Adds the finished path nodes with the solid fill built above and full fill and stroke
        // alpha, and build then produces the value that is cached.
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, fillAlpha, null, 1.0f, 0, 2, 1.0f, 14336);
        EffectSettings imageVect = imageVectorBuilder.build();
        cachedArrowForward = imageVect;
        return imageVect;
    }
}

/*
 * Describes a Java class from its reflection Class object. The constructor derives the kind,
 * modality, visibility and inner-class flag from the Class flags and modifiers. It also builds
 * helper objects from one derived holder; some of them wrap rl2 computations that later getters
 * invoke. Most getters return those precomputed fields, several fixed flags return false, and two
 * getters return null. getVisibility reinterprets the mapped visibility for top-level classes, and
 * toString prints the class name.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class LazyJavaClassDescriptor extends morphologyWorker implements ky1 {
    public static final sl2 Companion = new sl2();
    public final dilationRange attenuateFilter;
    public final iy1 attenuateFrame;
    public final morphologyWeight attenuateGrid;
    public final dilationRange attenuateHolder;
    public final sj7 attenuateIndex;
    public final nonlinearDetector attenuateKernel;
    public final sp3 attenuateLookup;
    public final jv8 attenuateMapper;
    public final boolean attenuateMatrix;
    public final i0 attenuateModifier;
    public final yl2 attenuateNode;
    public final nc6 attenuateOffset;
    public final tq1 attenuateOperator;
    public final mm2 attenuatePacket;
    public final ql2 attenuatePatch;
    public final u03 attenuatePipeline;

    static {
        // At class load, passes the names of the seven public methods declared by java.lang.Object
        // to demosaicFrame.attenuateTracker.
        demosaicFrame.attenuateTracker(new String[]{"equals", "hashCode", "getClass", "wait", "notify", "notifyAll", "toString"});
    }

    public LazyJavaClassDescriptor(dilationRange attenuateFilter, transmittancePoint point, iy1 occurrencesDct, morphologyWeight erodeMark) {
        // requireNonNull runs on attenuateFilter, point and occurrencesDct before the superclass
        // sees them, so a null one throws NullPointerException. occurrencesDct must also be both a
        // bq5 and an fq5. erodeMark may be null.
        super(((i02) Objects.requireNonNull(attenuateFilter).attenuateCodec).anamorphic, Objects.requireNonNull(point), ((bq5) Objects.requireNonNull(occurrencesDct)).anamorphicCell(), new j56((fq5) occurrencesDct));
        this.attenuateFilter = attenuateFilter;
        this.attenuateFrame = occurrencesDct;
        this.attenuateGrid = erodeMark;
        // The derived holder must be set before moduleDescriptor, attenuateNode, attenuatePacket
        // and attenuatePatch, because all of them read it.
        this.attenuateHolder = h4a.anamorphic(attenuateFilter, this, occurrencesDct, 4);
        w03 moduleDescriptor = ((i02) this.attenuateHolder.attenuateCodec).anamorphic;
        rl2 computation = new rl2(this, (byte) 0);
        // attenuateIndex wraps rl2 variant 0. attenuatePipeline below wraps variant 1, and
        // anamorphicFilter returns that result as a List.
        this.attenuateIndex = new sj7(computation);
        Class jClass = ((bq5) occurrencesDct).anamorphic;
        // Annotation is tested before interface because reflection also reports annotation types
        // as interfaces. An enum maps to ENUM_CLASS and anything else to CLASS.
        this.attenuateKernel = jClass.isAnnotation() ? nonlinearDetector.ANNOTATION_CLASS : jClass.isInterface() ? nonlinearDetector.INTERFACE : jClass.isEnum() ? nonlinearDetector.ENUM_CLASS : nonlinearDetector.CLASS;
        // Annotations and enums are FINAL whatever their modifiers are.
        if (jClass.isAnnotation() || jClass.isEnum()) {
            this.attenuateLookup = sp3.FINAL;
        } else {
            qp3 companion = sp3.Companion;
            Boolean sealedFlag = ut9.anamorphicCell(jClass);
            boolean isSealed = sealedFlag != null ? sealedFlag.booleanValue() : false;
            Boolean sealedFlag2 = ut9.anamorphicCell(jClass);
            // isAbstract is true when the flag from ut9.anamorphicCell is true, the abstract
            // modifier is set, or the class is an interface. A null flag counts as false, as it
            // does for isSealed.
            boolean isAbstract = !((sealedFlag2 != null ? !sealedFlag2.booleanValue() : true) && !Modifier.isAbstract(jClass.getModifiers()) && !jClass.isInterface());
            companion.getClass();
            // The first match wins: SEALED, then ABSTRACT, then OPEN for a non-final class, else
            // FINAL. Example: a plain non-final class with a null flag is OPEN, and an interface
            // with a false flag is ABSTRACT.
            this.attenuateLookup = isSealed ? sp3.SEALED : isAbstract ? sp3.ABSTRACT : !Modifier.isFinal(jClass.getModifiers()) ? sp3.OPEN : sp3.FINAL;
        }
        int modifiers = jClass.getModifiers();
        // Public maps to fv8 and private to cv8. Protected maps to e12 when static and to d12
        // otherwise. No access modifier maps to c12.
        this.attenuateMapper = Modifier.isPublic(modifiers) ? fv8.anamorphicBinder : Modifier.isPrivate(modifiers) ? cv8.anamorphicBinder : Modifier.isProtected(modifiers) ? Modifier.isStatic(modifiers) ? e12.anamorphicBinder : d12.anamorphicBinder : c12.anamorphicBinder;
        Class declaringClass = jClass.getDeclaringClass();
        // True only for a member class without the static modifier. Top-level and static nested
        // classes give false.
        this.attenuateMatrix = (declaringClass != null ? new bq5(declaringClass) : null) != null && !Modifier.isStatic(jClass.getModifiers());
        this.attenuateModifier = new i0(this);
        // The fourth argument tells yl2 whether erodeMark was supplied.
        this.attenuateNode = new yl2(this.attenuateHolder, this, occurrencesDct, erodeMark != null, null);
        mc6 holderCompanion = nc6.Companion;
        anamorphicShader signatureBuildingComponents = new anamorphicShader(this, (byte) 17);
        holderCompanion.getClass();
        this.attenuateOffset = new nc6(this, moduleDescriptor, signatureBuildingComponents);
        this.attenuateOperator = new tq1(this.attenuateNode);
        this.attenuatePacket = new mm2(this.attenuateHolder, occurrencesDct, this);
        this.attenuatePatch = wx9.anamorphicBinder(this.attenuateHolder, occurrencesDct);
        rl2 computation2 = new rl2(this, (byte) 1);
        this.attenuatePipeline = new u03(moduleDescriptor, computation2);
    }

    @Override
    public final sp3 anamorphicCell() {
        return this.attenuateLookup;
    }

    @Override
    public final bb8 anamorphicChannel() {
        return this.attenuateModifier;
    }

    @Override
    public final Collection anamorphicCodec() {
        // Invokes attenuateNode's anamorphicGrid on each call and casts the result to List.
        return (List) this.attenuateNode.anamorphicGrid.invoke();
    }

    @Override
    public final boolean anamorphicCollector() {
        return this.attenuateMatrix;
    }

    @Override
    public final List anamorphicFilter() {
        return (List) this.attenuatePipeline.invoke();
    }

    /**
     * These fixed answers do not depend on the class. Every flag of this kind is false, and
     * anamorphicOffset and anamorphicScope return null.
     */
    @Override
    public final boolean anamorphicFrame() {
        return false;
    }

    @Override
    public final morphologyTransform anamorphicOffset() {
        return null;
    }

    @Override
    public final uj3 anamorphicScalar() {
        return this.attenuateOperator;
    }

    @Override
    public final ml8 anamorphicScope() {
        return null;
    }

    @Override
    public final uj3 anamorphicShader() {
        // Both this method and attenuateFrame() return the superclass value cast to yl2, which
        // throws ClassCastException if that value is another type.
        return (yl2) super.anamorphicShader();
    }

    @Override
    public final boolean anamorphicSolver() {
        return false;
    }

    @Override
    public final boolean anamorphicSynthesizer() {
        return false;
    }

    @Override
    public final boolean anamorphicTarget() {
        return false;
    }

    @Override
    public final uj3 anamorphicTracker(uf2 kotlinType) {
        // kotlinType is not read. The result is looked up from the holder's anamorphicBinder with
        // nc6.anamorphicBlock[0], after a null check on o.anamorphicBinder(it).
        nc6 scopeHolder = this.attenuateOffset;
        anamorphicViewer it = scopeHolder.anamorphic;
        int marker = q.anamorphic;
        o.anamorphicBinder(it).getClass();
        return (yl2) (uj3) b93.anamorphicArray(scopeHolder.anamorphicBinder, nc6.anamorphicBlock[0]);
    }

    @Override
    public final boolean anamorphicTransform() {
        return false;
    }

    @Override
    public final uj3 anamorphicVector() {
        return this.attenuatePacket;
    }

    @Override
    public final boolean attenuateFactor() {
        return false;
    }

    public final yl2 attenuateFrame() {
        return (yl2) super.anamorphicShader();
    }

    @Override
    public final dehazeBlock getAnnotations() {
        return this.attenuatePatch;
    }

    @Override
    public final nonlinearDetector getKind() {
        return this.attenuateKernel;
    }

    @Override
    public final r getVisibility() {
        r visibility = s.anamorphic;
        jv8 visibility2 = this.attenuateMapper;
        // When fw1.anamorphicEstimator returns false for the mapped visibility and s.anamorphic,
        // the mapped value is converted by wk8.anamorphic. Only the other case looks at the
        // declaring class.
        if (!fw1.anamorphicEstimator(visibility2, visibility)) {
            return wk8.anamorphic(visibility2);
        }
        Class declaringClass = ((bq5) this.attenuateFrame).anamorphic.getDeclaringClass();
        // A top-level class gets the replacement visibility instead of the mapped one.
        if ((declaringClass != null ? new bq5(declaringClass) : null) == null) {
            r topLevelVisibility = sy1.anamorphic;
            topLevelVisibility.getClass();
            return topLevelVisibility;
        }
        return wk8.anamorphic(visibility2);
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    public final String toString() {
        int marker = q.anamorphic;
        // A null name from o.anamorphicCell throws NullPointerException, so null is never printed.
        kb0 name = o.anamorphicCell(this);
        name.getClass();
        return "Lazy Java class " + name;
    }
}

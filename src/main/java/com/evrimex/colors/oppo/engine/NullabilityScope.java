/*
 * Decides which nullability qualifiers apply to a declaration by inspecting its annotations and
 * their meta-annotations. enhance is the entry point. For each annotation it first tries a direct
 * lookup in QualifierTable. Failing that, it runs a JSR-305 style search through findAnnotation,
 * resolveType, targetNames and nullabilityOf, with policyOf choosing how strictly each result
 * applies. Accepted candidates are merged per TargetKind into an EnumMap laid over the caller's
 * existing holder. In this class targetNames always throws, so any path that reads annotation
 * arguments completes only in a subclass that overrides it, and resolveType results are shared
 * across threads through policyCache.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public abstract class NullabilityScope {

    /**
     * Lookup from a target name string to a TargetKind, filled once at class load and read by
     * enhance when it turns a type qualifier's declared target names into kinds.
     */
    public static final LinkedHashMap targetsByName;
    public final TypeEnhancementState state;
    /**
     * Caches resolveType results keyed by cacheKeyOf; parallel callers may compute the same entry,
     * but putIfAbsent keeps the first stored value, and only non-null results are stored.
     */
    public final ConcurrentHashMap policyCache = new ConcurrentHashMap();

    static {
        // Each target name maps to the first target kind that carries it
        LinkedHashMap map = new LinkedHashMap();
        for (TargetKind targetKind : TargetKind.values()) {
            String targetName = targetKind.targetName;
            // The null check keeps the earliest constant: if two kinds in values() order share a
            // name, the later ones are skipped, so a lookup by that name gives the first.
            if (map.get(targetName) == null) {
                map.put(targetName, targetKind);
            }
        }
        targetsByName = map;
    }

    public NullabilityScope(TypeEnhancementState state) {
        this.state = state;
    }

    /**
     * Casts the opaque source to AnnotatedSource, so any other type raises ClassCastException, and
     * the getClass call fails fast with a NullPointerException on null input; the returned class
     * id is the key that every lookup in this class compares against.
     */
    public ClassRequest keyOf(Object source) {
        AnnotatedSource annotatedSource = (AnnotatedSource) source;
        annotatedSource.getClass();
        return annotatedSource.classId();
    }

    public Object cacheKeyOf(Object source) {
        AnnotatedSource annotatedSource = (AnnotatedSource) source;
        annotatedSource.getClass();
        TypeKey key = NodeConstants.annotationOf(annotatedSource);
        key.getClass();
        return key;
    }

    /**
     * Returns the annotations on the holder for this source, or an empty list when there is no
     * holder or it reports none, so callers can always iterate without a null check.
     */
    public Iterable annotationsOf(Object contextExpr) {
        AnnotatedSource annotatedSource = (AnnotatedSource) contextExpr;
        annotatedSource.getClass();
        AnnotationHolder annotationHolder = NodeConstants.annotationOf(annotatedSource);
        AnnotationList annotations = null;
        if (annotationHolder != null) {
            annotations = annotationHolder.getAnnotations();
        }
        return annotations == null ? EmptyList.INSTANCE : annotations;
    }

    /**
     * Always throws here, so nullabilityOf's value-style branch, policyOf once a default-qualifier
     * annotation is found, hasTypeTarget once a target annotation is found, and enhance's
     * type-qualifier route complete only in a subclass that overrides this.
     */
    public Iterable targetNames(Object annotation, boolean checkIsAllowed) {
        ((Annotation) annotation).getClass();
        throw new ScopeException("Should not be called because kotlin-reflect doesn't support JSR-305 annotations.", 0);
    }

    /**
     * Controls conflict handling in enhance and the strict-policy filter in ReceiverInvoker;
     * returning false means a later candidate simply overwrites an earlier one for the same
     * target.
     */
    public boolean isStrictMode() {
        return false;
    }

    /**
     * Returns processedAnnotation unchanged when nothing new applies, otherwise a new holder; the
     * input holder's map is copied rather than modified, and a null processedAnnotation starts the
     * overlay from an empty map.
     */
    public static final EnumMapHolder enhance(NullabilityScope nullabilityScope, EnumMapHolder processedAnnotation, Iterable annotations) {
        QualifierCandidate nullableForJspecify;
        QualifierCandidate mainCandidate;
        nullabilityScope.getClass();
        annotations.getClass();
        TypeEnhancementState typeEnhancementState = nullabilityScope.state;
        // When the state's enabled flag is set, no annotation is examined and the input is
        // returned as is.
        if (typeEnhancementState.enabled) {
            return processedAnnotation;
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = annotations.iterator();
        while (true) {
            QualifierCandidate qualifierCandidate = null;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (!typeEnhancementState.enabled) {
                // First route: the annotation's class id is looked up directly in QualifierTable,
                // and a hit skips the meta-annotation search below.
                QualifierCandidate qualifierCandidate2 = (QualifierCandidate) QualifierTable.qualifierMap.get(nullabilityScope.keyOf(next));
                if (qualifierCandidate2 != null) {
                    ClassRequest keyOf = nullabilityScope.keyOf(next);
                    ViolationPolicy violationPolicy;
                    // Keys listed in explicitKeys take their policy from the state's policy
                    // function; other keys use the annotation's own default-qualifier setting,
                    // then the JSR-305 default.
                    if (keyOf != null && QualifierTable.explicitKeys.containsKey(keyOf)) {
                        violationPolicy = (ViolationPolicy) typeEnhancementState.policyOf.invoke(keyOf);
                    } else {
                        violationPolicy = nullabilityScope.policyOf(next);
                        if (violationPolicy == null) {
                            violationPolicy = typeEnhancementState.jsr305.defaultPolicy;
                        }
                    }
                    // IGNORE becomes null, so the candidate is dropped exactly as if no mapping
                    // existed.
                    if (violationPolicy == ViolationPolicy.IGNORE) {
                        violationPolicy = null;
                    }
                    if (violationPolicy != null) {
                        // Rebuilds the candidate with its migration status's strict flag taken
                        // from the chosen policy, keeping its targets and source flags.
                        WithMigrationStatus of = WithMigrationStatus.of(qualifierCandidate2.migration, null, violationPolicy.isStrict(), 1);
                        mainCandidate = new QualifierCandidate(of, qualifierCandidate2.items, qualifierCandidate2.fromAnnotation, qualifierCandidate2.fromDefault, qualifierCandidate2.fromParameter);
                    } else {
                        mainCandidate = null;
                    }
                } else {
                    mainCandidate = null;
                }
            } else {
                mainCandidate = null;
            }
            if (mainCandidate != null) {
                nullableForJspecify = mainCandidate;
            } else {
                nullableForJspecify = null;
            }
            if (nullableForJspecify == null) {
                AnyPair nullableForJsr = null;
                // Second route, only when JSR-305 handling is not disabled: the annotation must
                // itself carry the type-qualifier meta-annotation, and the first of its own
                // annotations that resolveType accepts becomes the qualifier.
                if (!typeEnhancementState.jsr305.disabled) {
                    Object findAnnotation = nullabilityScope.findAnnotation(next, NullabilityAnnotations.typeQualifierKey);
                    if (findAnnotation != null) {
                        Iterator it2 = nullabilityScope.annotationsOf(next).iterator();
                        Object found;
                        while (true) {
                            if (!it2.hasNext()) {
                                found = null;
                                break;
                            }
                            Object next2 = it2.next();
                            if (nullabilityScope.resolveType(next2) != null) {
                                found = next2;
                                break;
                            }
                        }
                        Object annotationHolder = found;
                        if (annotationHolder != null) {
                            // Target names come from the meta-annotation's arguments; names
                            // missing from targetsByName are skipped rather than failing.
                            Iterator it3 = nullabilityScope.targetNames(findAnnotation, true).iterator();
                            Set resultSet = new LinkedHashSet();
                            while (it3.hasNext()) {
                                TargetKind targetKind = (TargetKind) targetsByName.get((String) it3.next());
                                if (targetKind != null) {
                                    resultSet.add(targetKind);
                                }
                            }
                            Set mapAllowedTargets = resultSet;
                            // A TYPE_USE target widens the set to every TargetKind except
                            // TYPE_PARAMETER_BOUNDS, merged with the listed ones; for example,
                            // names {TYPE_USE} become all kinds minus TYPE_PARAMETER_BOUNDS.
                            if (mapAllowedTargets.contains(TargetKind.TYPE_USE)) {
                                mapAllowedTargets = SizeMath.plus(SizeMath.without(EnumUtils.asList(TargetKind.values()), TargetKind.TYPE_PARAMETER_BOUNDS), mapAllowedTargets);
                            }
                            nullableForJsr = new AnyPair(annotationHolder, mapAllowedTargets);
                        }
                    }
                }
                if (nullableForJsr != null) {
                    Object qualifier = nullableForJsr.first;
                    Set allowedTargets = (Set) nullableForJsr.second;
                    // The policy is looked up on the annotation first, then on the qualifier, then
                    // in the JSR-305 default, so the most specific setting wins.
                    ViolationPolicy violationPolicy2 = nullabilityScope.policyOf(next);
                    if (violationPolicy2 == null) {
                        violationPolicy2 = nullabilityScope.policyOf(qualifier);
                    }
                    if (violationPolicy2 == null) {
                        violationPolicy2 = typeEnhancementState.jsr305.defaultPolicy;
                    }
                    if (violationPolicy2 != ViolationPolicy.IGNORE) {
                        qualifier.getClass();
                        WithMigrationStatus nullabilityOf = nullabilityScope.nullabilityOf(qualifier, false);
                        // When the qualifier is not itself a known nullability annotation, one
                        // more level is tried: the nullability of what resolveType returns for it,
                        // with strictness taken from the qualifier's own policy.
                        if (nullabilityOf == null) {
                            Object resolveType = nullabilityScope.resolveType(qualifier);
                            if (resolveType != null) {
                                ViolationPolicy violationPolicy3 = nullabilityScope.policyOf(qualifier);
                                if (violationPolicy3 == null) {
                                    violationPolicy3 = typeEnhancementState.jsr305.defaultPolicy;
                                }
                                if (violationPolicy3 != ViolationPolicy.IGNORE) {
                                    WithMigrationStatus nullabilityOf2 = nullabilityScope.nullabilityOf(resolveType, false);
                                    if (nullabilityOf2 != null) {
                                        nullabilityOf = WithMigrationStatus.of(nullabilityOf2, null, violationPolicy3.isStrict(), 1);
                                    }
                                }
                            }
                        }
                        if (nullabilityOf != null) {
                            // The strictness of the final status follows the outer policy,
                            // replacing whatever nullabilityOf set.
                            WithMigrationStatus of2 = WithMigrationStatus.of(nullabilityOf, null, violationPolicy2.isStrict(), 1);
                            qualifierCandidate = new QualifierCandidate(of2, allowedTargets, 28);
                        }
                    }
                }
            } else {
                qualifierCandidate = nullableForJspecify;
            }
            if (qualifierCandidate != null) {
                arrayList.add(qualifierCandidate);
            }
        }
        // With no candidate at all, the caller's holder comes back unchanged, not as a copy.
        if (arrayList.isEmpty()) {
            return processedAnnotation;
        }
        EnumMap enumMap = new EnumMap(TargetKind.class);
        Iterator it4 = arrayList.iterator();
        while (it4.hasNext()) {
            QualifierCandidate qualifierCandidate3 = (QualifierCandidate) it4.next();
            // Each candidate is spread over every target kind it allows; outside strict mode, A on
            // {X, Y} followed by B on {Y} gives X to A and Y to B.
            Iterator it5 = qualifierCandidate3.items.iterator();
            while (it5.hasNext()) {
                TargetKind targetKind2 = (TargetKind) it5.next();
                if (enumMap.containsKey(targetKind2) && nullabilityScope.isStrictMode()) {
                    // A null entry means an earlier conflict dropped this kind, and it stays
                    // dropped for every later candidate.
                    QualifierCandidate qualifierCandidate4 = (QualifierCandidate) enumMap.get(targetKind2);
                    if (qualifierCandidate4 == null) {
                        continue;
                    }
                    // Differing statuses for one target: prefer the non-migrating one, else drop both
                    WithMigrationStatus newStatus = qualifierCandidate3.migration;
                    WithMigrationStatus oldStatus = qualifierCandidate4.migration;
                    if (!Intrinsics.areEqual(newStatus, oldStatus)) {
                        // When the new status migrates and the old one does not, the old candidate
                        // is kept; equal statuses also keep the old one.
                        if (!newStatus.migrating || oldStatus.migrating) {
                            if (!newStatus.migrating && oldStatus.migrating) {
                                qualifierCandidate4 = qualifierCandidate3;
                            } else {
                                qualifierCandidate4 = null;
                            }
                        }
                    }
                    enumMap.put(targetKind2, qualifierCandidate4);
                } else {
                    enumMap.put(targetKind2, qualifierCandidate3);
                }
            }
        }
        // The caller's qualifiers stay in place for kinds with no new candidate, and new
        // candidates replace them kind by kind.
        EnumMap newMap = processedAnnotation == null ? new EnumMap(TargetKind.class) : new EnumMap(processedAnnotation.map);
        boolean anyChanged = false;
        for (Map.Entry entry : (Set<Map.Entry>) enumMap.entrySet()) {
            TargetKind targetKind3 = (TargetKind) entry.getKey();
            QualifierCandidate qualifierCandidate5 = (QualifierCandidate) entry.getValue();
            // Kinds whose conflict ended as null are skipped, so they keep the caller's earlier
            // value.
            if (qualifierCandidate5 != null) {
                newMap.put(targetKind3, qualifierCandidate5);
                anyChanged = true;
            }
        }
        // If every new entry was null, the original holder object is returned, so callers can
        // detect no change by identity.
        return !anyChanged ? processedAnnotation : new EnumMapHolder(newMap);
    }

    /**
     * Returns the first annotation on the element whose class id equals the request, or null;
     * areEqual treats two nulls as equal, so a null request matches an annotation that has no key.
     */
    public final Object findAnnotation(Object annotationsOf, ClassRequest classRequest) {
        for (Object obj : annotationsOf(annotationsOf)) {
            if (Intrinsics.areEqual(keyOf(obj), classRequest)) {
                return obj;
            }
        }
        return null;
    }

    /**
     * Uses the same matching as findAnnotation but only reports presence; an empty collection
     * returns false without iterating.
     */
    public final boolean hasAnnotation(Object annotationsOf, ClassRequest classRequest) {
        Iterable iterable = annotationsOf(annotationsOf);
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(keyOf(it.next()), classRequest)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Maps a known nullability annotation to a mode through the key sets in
     * NullabilityAnnotations, checked in order notNull, nullable, forceFlexible, then the
     * value-style annotation decided by its single argument name; unknown keys and IGNORE policies
     * give null.
     */
    public final WithMigrationStatus nullabilityOf(Object annotationsOf, boolean isWithinMutableVariance) {
        ClassRequest keyOf = keyOf(annotationsOf);
        if (keyOf == null) {
            return null;
        }
        // The policy function must not return null here, because the getClass call raises
        // NullPointerException if it does.
        ViolationPolicy violationPolicy = (ViolationPolicy) this.state.policyOf.invoke(keyOf);
        violationPolicy.getClass();
        if (violationPolicy == ViolationPolicy.IGNORE) {
            return null;
        }
        NullabilityMode2 nullabilityMode2 = NullabilityMode2.NOT_NULL;
        if (!NullabilityAnnotations.notNullKeys.contains(keyOf)) {
            if (NullabilityAnnotations.nullableKeys.contains(keyOf)) {
                nullabilityMode2 = NullabilityMode2.NULLABLE;
            } else if (NullabilityAnnotations.forceFlexibleKeys.contains(keyOf)) {
                nullabilityMode2 = NullabilityMode2.FORCE_FLEXIBILITY;
            } else if (keyOf.equals(NullabilityAnnotations.valueKey)) {
                // With no single argument name the mode stays NOT_NULL, while an unrecognised name
                // returns null.
                String str = (String) IterableUtils.singleOrNull(targetNames(annotationsOf, false));
                if (str != null) {
                    switch (str) {
                        case "MAYBE":
                            nullabilityMode2 = NullabilityMode2.NULLABLE;
                            break;
                        case "NEVER":
                            nullabilityMode2 = NullabilityMode2.NULLABLE;
                            break;
                        case "UNKNOWN":
                            nullabilityMode2 = NullabilityMode2.FORCE_FLEXIBILITY;
                            break;
                        case "ALWAYS":
                            break;
                        default:
                            return null;
                    }
                }
            } else {
                return null;
            }
        }
        // The status is strict when the policy is strict or the caller asks for it, so a
        // non-strict policy with isWithinMutableVariance true still yields a strict status.
        return new WithMigrationStatus(nullabilityMode2, violationPolicy.isStrict() || isWithinMutableVariance);
    }

    /**
     * Resolution order: a per-key override in the JSR-305 settings, then, if the element carries a
     * default-qualifier annotation with a single argument, the global policy, then that argument's
     * own name; null means none applies, and the fallback is left to callers.
     */
    public final ViolationPolicy policyOf(Object annotationsOf) {
        Jsr305Settings jsr305 = this.state.jsr305;
        ClassRequest keyOf = keyOf(annotationsOf);
        ViolationPolicy violationPolicy = (ViolationPolicy) jsr305.overrides.get(keyOf);
        if (violationPolicy != null) {
            return violationPolicy;
        }
        Object findAnnotation = findAnnotation(annotationsOf, NullabilityAnnotations.defaultQualifierKey);
        if (findAnnotation != null) {
            Iterable iterable = targetNames(findAnnotation, false);
            if (iterable != null) {
                String firstOrNullElement = (String) IterableUtils.singleOrNull(iterable);
                if (firstOrNullElement != null) {
                    // A global policy takes precedence over the annotation's own value
                    ViolationPolicy violationPolicy2 = jsr305.globalPolicy;
                    if (violationPolicy2 != null) {
                        return violationPolicy2;
                    }
                    // Dispatches on the string's hash and confirms with equals, so only the exact
                    // names IGNORE, STRICT and WARN match, and any other value falls through to
                    // null.
                    switch (firstOrNullElement.hashCode()) {
                        case -2137067054:
                            if (firstOrNullElement.equals("IGNORE")) {
                                return ViolationPolicy.IGNORE;
                            }
                            break;
                        case -1838656823:
                            if (firstOrNullElement.equals("STRICT")) {
                                return ViolationPolicy.STRICT;
                            }
                            break;
                        case 2656902:
                            if (firstOrNullElement.equals("WARN")) {
                                return ViolationPolicy.WARN;
                            }
                            break;
                    }
                }
            }
        }
        return null;
    }

    /**
     * True only when the element's target meta-annotation lists TYPE among its argument names; a
     * missing annotation or an empty list gives false.
     */
    public final boolean hasTypeTarget(Object annotation) {
        annotation.getClass();
        Object findAnnotation = findAnnotation(annotation, ConfigDefaults.TARGET_ANNOTATION_CLASS_ID);
        if (findAnnotation != null) {
            Iterable iterable = targetNames(findAnnotation, false);
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    if (Intrinsics.areEqual((String) it.next(), "TYPE")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns the annotation that makes this one act as a nullability qualifier: itself if its key
     * is a nickname key or it carries the non-null default marker, otherwise, when it carries the
     * type-parameter marker, the first meta-annotation that resolves recursively.
     */
    public final Object resolveType(Object annotation) {
        annotation.getClass();
        if (this.state.jsr305.disabled) {
            return null;
        }
        if (IterableUtils.contains((Iterable) NullabilityAnnotations.nicknameKeys, keyOf(annotation)) || hasAnnotation(annotation, NullabilityAnnotations.nonNullDefaultKey)) {
            return annotation;
        }
        if (!hasAnnotation(annotation, NullabilityAnnotations.typeParamKey)) {
            return null;
        }
        // Only the recursive case is cached; a null outcome is not stored, so it is recomputed on
        // every call.
        Object cacheKeyOf = cacheKeyOf(annotation);
        ConcurrentHashMap concurrentHashMap = this.policyCache;
        Object obj = concurrentHashMap.get(cacheKeyOf);
        if (obj == null) {
            Iterator it = annotationsOf(annotation).iterator();
            while (true) {
                if (it.hasNext()) {
                    Object resolveType = resolveType(it.next());
                    if (resolveType != null) {
                        obj = resolveType;
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            if (obj == null) {
                return null;
            }
            // If another thread stored a value first, that value is returned, so every caller sees
            // one result per key.
            Object obj2 = concurrentHashMap.putIfAbsent(cacheKeyOf, obj);
            if (obj2 != null) {
                return obj2;
            }
        }
        return obj;
    }
}

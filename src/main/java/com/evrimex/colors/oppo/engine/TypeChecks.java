/*
 * Static helpers for two separate jobs. findName, resolveCall and resolveLookup wrap a declaration
 * lookup when its name passes an allow check, and findName then reads a display name for the
 * result from a name table. isSubtypeOf climbs the enclosing declarations and searches their
 * supertypes for the looked-up type's constructor, substituting type arguments along the path it
 * finds. mark scans a buffer's chunks and overwrites one byte of the chosen chunks in place,
 * without moving the buffer's position.
 */
package com.evrimex.colors.oppo.engine;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public abstract class TypeChecks implements Packet {
    public static EffectSettings settings;
    /**
     * Six-byte prefix compared with a chunk's payload in strict mode.
     */
    public static final byte[] PATTERN = {-75, 0, 60, 0, 1, 4};

    /**
     * Returns a name only when marker passes isPatch and resolveCall wraps it; otherwise, or when
     * no table entry matches, it returns null.
     */
    public static final String findName(TransmittanceMarker marker) {
        Lookup resolved = null;
        if (PacketChecker.isPatch(marker)) {
            resolved = resolveCall(marker);
        }

        if (resolved != null) {
            Lookup unwrapped = NodeConstants.unwrap(resolved);
            // Reference2 results are wrapped again with the kernel lookup and named through the
            // whitelist table. FilterPoint results are named through the registry's name map.
            // Every other kind yields null.
            if (unwrapped instanceof Reference2) {
                PacketChecker.isPatch(unwrapped);
                Lookup wrapped = NodeConstants.wrapWith(NodeConstants.unwrap(unwrapped), Kernels.lookup);
                if (wrapped != null) {
                    Name name = (Name) Whitelists.names.get(NodeConstants.nameOf(wrapped));
                    if (name != null) {
                        return name.value();
                    }
                }
            } else if (unwrapped instanceof FilterPoint) {
                int estimator = TransformDefaults.estimator;
                FilterPoint point = (FilterPoint) unwrapped;
                Registry.Companion.getClass();
                LinkedHashMap nameMap = Registry.nameMap;
                String key = NameUtils.nameOf(point);
                // A point with no name key yields null without a map lookup.
                Name name = (key == null) ? null : (Name) nameMap.get(key);
                if (name != null) {
                    return name.value();
                }
            }
        }
        return null;
    }

    public static final Lookup resolveCall(Lookup lookup) {
        lookup.getClass();
        Registry.Companion.getClass();

        Name name = lookup.getName();
        // The lookup qualifies if its own name is in Registry.allowed or the name of its unwrapped
        // form is in Whitelists.blocked. The wrapping then depends on its kind: references and
        // offset sources get the range, filter points the raster, and any other kind gives null.
        if (Registry.allowed.contains(name) || Whitelists.blocked.contains(NodeConstants.unwrap(lookup).getName())) {
            if (lookup instanceof Reference2) {
                return NodeConstants.wrapWith(lookup, WaveletDefaults.range);
            }

            if (lookup instanceof OffsetSource) {
                return NodeConstants.wrapWith(lookup, WaveletDefaults.range);
            }

            if (lookup instanceof FilterPoint) {
                return NodeConstants.wrapWith(lookup, WaveletDefaults.raster);
            }

            return null;
        }
        return null;
    }

    public static final Lookup resolveLookup(Lookup lookup) {
        lookup.getClass();
        Lookup resolved = resolveCall(lookup);
        if (resolved != null) {
            return resolved;
        }

        // Used when resolveCall declines: the lookup is wrapped with the sampler range only if
        // UnitGates allows its name, otherwise null is returned.
        int estimator = UnitGates.estimator;
        Name name = lookup.getName();
        name.getClass();
        if (!UnitGates.allows(name)) {
            return null;
        }

        return NodeConstants.wrapWith(lookup, WaveletDefaults.sampler);
    }

    // Walks the enclosing declarations and searches each one's supertypes breadth-first
    // for the type constructor of the looked-up declaration.
    public static final boolean isSubtypeOf(TypeNode node, Lookup lookup) {
        node.getClass();
        lookup.getClass();
        // The looked-up declaration's engine view must be a TypeNode. Its factor is the supertype
        // whose constructor the search looks for.
        Point point = lookup.engineView();
        point.getClass();
        TypeNode pointNode = (TypeNode) point;

        AbstractKotlinType supertype = pointNode.factor();
        supertype.getClass();

        // Starts at node's parent, not node itself. MorphologyScored parents are passed over, and
        // the first parent whose search finds a match decides the result.
        for (TypeNode decl = Cache.parentOf(node); decl != null; decl = Cache.parentOf(decl)) {
            if (!(decl instanceof MorphologyScored)) {
                DefaultType defaultType = decl.factor();
                if (defaultType != null) {
                    // Each queue entry keeps the entry it was reached from in next, so that a
                    // match can be traced back along the path to the starting type.
                    ArrayDeque queue = new ArrayDeque<>();
                    SolverStep solverStep = null;
                    queue.add(new TypeQueueEntry(defaultType, null));
                    TypeConstructorSpec supertypeTypeConstructor = supertype.typeConstructor();

                    while (!queue.isEmpty()) {
                        TypeQueueEntry currentSupertypeEntry = (TypeQueueEntry) queue.poll();
                        AbstractKotlinType currentSupertype = currentSupertypeEntry.type;
                        TypeConstructorSpec currentSupertypeTypeConstructor = currentSupertype.typeConstructor();

                        // A missing constructor on either side is treated as an error and raised
                        // through Errors.throwFor instead of being skipped.
                        if (currentSupertypeTypeConstructor == null) {
                            Errors.throwFor(3);
                            throw null;
                        }

                        if (supertypeTypeConstructor == null) {
                            Errors.throwFor(4);
                            throw null;
                        }

                        // No match yet: every direct supertype of this constructor is queued,
                        // linked back to the current entry, and the breadth-first search
                        // continues.
                        if (!currentSupertypeTypeConstructor.equals(supertypeTypeConstructor)) {
                            for (AbstractKotlinType kotlinType : (Collection<AbstractKotlinType>) currentSupertypeTypeConstructor.supertypes()) {
                                queue.add(new TypeQueueEntry(Objects.requireNonNull(kotlinType), currentSupertypeEntry));
                            }
                            continue;
                        }

                        // Starting value of the flag. The loop below ORs in the flag of each type
                        // on the path back to the start, so any flagged step makes it true.
                        boolean isSubtype = currentSupertype.flagged();

                        // Walks from the match back toward the start, substituting each step's
                        // type arguments into the found supertype so that it is expressed in the
                        // start declaration's arguments.
                        for (TypeQueueEntry entry = currentSupertypeEntry.next; entry != null; entry = entry.next) {
                            AbstractKotlinType entryType = entry.type;
                            List supertypeArguments = entryType.arguments();
                            Variance2 variance = Variance2.INVARIANT;

                            substituted: {
                                invariantOnly: {
                                    // If any argument has a non-invariant projection, the
                                    // substitutor is wrapped and the result goes through capture
                                    // conversion. With no arguments, or only invariant ones, the
                                    // plain substitution below is used instead.
                                    if (supertypeArguments == null || !supertypeArguments.isEmpty()) {
                                        Iterator argumentIterator = supertypeArguments.iterator();
                                        do {
                                            if (!argumentIterator.hasNext()) {
                                                break invariantOnly;
                                            }
                                        } while (((TypeArgument) argumentIterator.next()).projection() == variance);

                                        PipelineBuilder cb = ColorMapper.Companion;
                                        cb.getClass();
                                        TypeSubstitutorFactory typeSubstitutor = TypeRefs.wrap(cb.build(entryType.typeConstructor(), entryType.arguments()));
                                        currentSupertype = (AbstractKotlinType) CaptureConverter.unwrap(new IntersectionTypeBuilder(typeSubstitutor).substitute(currentSupertype, variance)).value;
                                        break substituted;
                                    }
                                }

                                PipelineBuilder cb = ColorMapper.Companion;
                                cb.getClass();
                                TypeSubstitutorFactory typeSubstitutorFactory = cb.build(entryType.typeConstructor(), entryType.arguments());
                                currentSupertype = new IntersectionTypeBuilder(typeSubstitutorFactory).substitute(currentSupertype, variance);
                            }

                            if (!isSubtype && !entryType.flagged()) {
                                isSubtype = false;
                            } else {
                                isSubtype = true;
                            }
                        }

                        // Substitution must leave the constructor equal to the one searched for; a
                        // mismatch is an internal error and is raised as AssertionError.
                        TypeConstructorSpec substitutedTypeConstructor = currentSupertype.typeConstructor();

                        if (substitutedTypeConstructor == null) {
                            Errors.throwFor(3);
                            throw null;
                        }

                        if (!substitutedTypeConstructor.equals(supertypeTypeConstructor)) {
                            String msg = "Type constructors should be equals!\nsubstitutedSuperType: " + MathUtils3.render(substitutedTypeConstructor) + ", \n\nsupertype: " + MathUtils3.render(supertypeTypeConstructor) + " \n" + substitutedTypeConstructor.equals(supertypeTypeConstructor);
                            throw new AssertionError(msg);
                        }

                        // Only the first match found is used, and break ends the breadth-first
                        // search for this declaration.
                        solverStep = SupertypeFinder.find(currentSupertype, isSubtype);
                        break;
                    }

                    if (solverStep != null) {
                        // A found supertype makes the result the negation of isPatch for the
                        // declaration where it was found.
                        return !PacketChecker.isPatch(decl);
                    }
                    continue;
                }

                // Reached when a declaration has no factor. A null report is made and false is
                // returned without checking further parents.
                ArgumentChecks.reportNull("Argument for @NotNull parameter '%s' of %s.%s must not be null",
                        new Object[]{"subtype", "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure",
                        "findCorrespondingSupertype"});
                return false;
            }
        }

        // No enclosing declaration led to a match.
        return false;
    }

    /**
     * markPlain and markStrict only fix the mode: plain marks every matching chunk, strict passes
     * over those whose payload starts with PATTERN.
     */
    public static void markPlain(ByteBuffer buffer) {
        mark(buffer, false);
    }

    public static void markStrict(ByteBuffer buffer) {
        mark(buffer, true);
    }

    // Writes 31 at the position of every type-5 chunk whose payload type is 4; in strict mode
    // chunks whose payload starts with PATTERN are left untouched.
    public static void mark(ByteBuffer buffer, boolean flag) {
        // Chunks are parsed from a read-only view, so parsing does not move buffer's position. The
        // final write reaches buffer itself through an absolute index.
        ArrayList chunks = (ArrayList) BufferReader.chunks(buffer.asReadOnlyBuffer());

        int count = chunks.size();
        chunkLoop:
        for (int index = 0; index < count; index++) {
            ByteBufferChunk chunk = (ByteBufferChunk) chunks.get(index);

            int type = chunk.type;
            ByteBuffer chunkData = chunk.data;
            if (type != 5) {
                continue;
            }
            int i = 0;
            ByteBuffer data;
            // A payload too short to hold its type throws BufferUnderflowException, and that chunk
            // is left unmarked.
            try {
                EngineUtils.validate(type == 5);
                data = chunkData.asReadOnlyBuffer();
                if (BufferReader.typeOf(data) != 4) {
                    continue;
                }
            } catch (BufferUnderflowException e) {
                continue;
            }
            // Compares the first six payload bytes, from the current position, with PATTERN using
            // absolute gets, so data's position does not move. A full match skips the chunk; a
            // mismatch, or fewer than six bytes, falls through to the write.
            if (flag && data.remaining() >= 6) {
                int position = data.position();
                while (true) {
                    if (i >= 6) {
                        continue chunkLoop;
                    }
                    if (data.get(position + i) != PATTERN[i]) {
                        break;
                    }
                    i++;
                }
            }
            // The write is an absolute put at the chunk's start position, so buffer's own position
            // stays unchanged; for a chunk whose data starts at position 40, byte 40 of buffer
            // becomes 31.
            buffer.put(chunkData.position(), (byte) 31);
        }
    }
}

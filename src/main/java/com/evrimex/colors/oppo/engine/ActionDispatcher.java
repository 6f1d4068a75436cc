/*
 * Runs one of many small actions, chosen by the byte kind, on a bound receiver, and returns the
 * result as a no-argument function. Some kinds just forward to a view model (undo, redo, back,
 * frame and EGL callbacks), run a Runnable or ask for focus. Others do real work. Kind 0 builds a
 * content capture session for a Compose view. Kind 3 flushes pending focus invalidations, sending
 * focus states to event nodes and then emptying both pending sets. Kinds 11 and 12 assemble
 * reflected member lists for a class, either from Java reflection or from descriptor scopes.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Build;
import android.view.contentcapture.ContentCaptureSession;

import androidx.compose.foundation.FocusableNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusOwner;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import renrevik.core.service.nav3.NavViewModel;
import renrevik.ui.image.colors.core.viewmodel.ImageColorsEngineViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

/**
 * The receiver passed to the constructor is handed to ReceiverFunction, and invoke casts it to the
 * type that the chosen kind expects.
 */
public final class ActionDispatcher
extends ReceiverFunction
implements Function0 {
    /**
     * Picks the switch branch in invoke. Kinds 13 to 28 and any value with no case of its own all
     * call back on a NavViewModel.
     */
    public final byte kind;

    public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The unit value is read once here and returned by every branch that has no result of its
        // own.
        byte kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                AndroidComposeView view = (AndroidComposeView) this.receiver;
                int sdk = Build.VERSION.SDK_INT;
                // On API 30 and above, content capture is turned on for the view before the
                // session is read.
                if (sdk >= 30) {
                    ContentCaptureApi30.enableContentCapture(view);
                }
                // API 29 is the lowest level that has a ContentCaptureSession to read, so on older
                // devices this case returns null.
                if (sdk >= 29) {
                    ContentCaptureSession session = ContentCaptureApi29.getContentCaptureSession(view);
                    if (session != null) {
                        return ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view);
                    }
                }
                // Null is also the result on API 29 and above when the view has no session, so
                // callers must treat null as no capture.
                return null;
            }
            case 1: {
                ((Runnable) this.receiver).run();
                return unitValue;
            }
            case 2: {
                // Returns whatever the holder yields, unchanged.
                return ((DataHolder) this.receiver).data();
            }
            case 3: {
                FocusInvalidator invalidator = (FocusInvalidator) this.receiver;
                // Both sets hold nodes waiting for a focus update. They are emptied at the end of
                // this case, so each invalidation is handled once.
                NodeHashSet focusTargetNodes = invalidator.focusTargetNodes;
                NodeHashSet focusEventNodes = invalidator.focusEventNodes;
                FocusOwner focusOwner = invalidator.focusOwner;
                FocusTargetNode activeFocusTargetNode = focusOwner.getActiveFocusTargetNode();
                // Without an active focus target, no event node can be focused, so every pending
                // event node is told it is Inactive.
                if (activeFocusTargetNode == null) {
                    // Send Inactive to every occupied slot of the event node set
                    Object[] elements = focusEventNodes.elements;
                    long[] metadata = focusEventNodes.metadata;
                    // The set's metadata words are scanned as groups of eight one-byte slot
                    // markers. The final word is not scanned as a group, so a metadata array of
                    // length 3 gives lastIndex 1 and scans groups 0 and 1.
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // Groups that this mask test says hold no elements are skipped whole,
                            // with no per-slot checks.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 for every group before lastIndex and 7 for the group at
                                // lastIndex. For example, group 0 with lastIndex 1 gives 8 - 0 =
                                // 8, and group 1 gives 8 - 1 = 7.
                                int count = 8 - (~(group - lastIndex) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    // A marker byte below 128 marks a filled slot. Its element
                                    // sits at index group * 8 + slot in elements.
                                    if ((slots & 0xffL) < 128L) {
                                        ((FocusEventModifierNode) elements[(group << 3) + slot])
                                                .onFocusEvent(FocusStateImpl.Inactive);
                                    }
                                    // Shifts the next slot's marker into the low byte.
                                    slots >>= 8;
                                }
                                // Only the final group scans fewer than 8 slots, so a short count
                                // means the scan is done.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastIndex) {
                                break;
                            }
                            group++;
                        }
                    }
                } else if (activeFocusTargetNode.isAttached()) {
                    // The active target is re-invalidated only if it was itself queued. Either
                    // way, the event nodes are still updated below.
                    if (focusTargetNodes.contains(activeFocusTargetNode)) {
                        activeFocusTargetNode.invalidateFocus$androidx_compose_ui_ui();
                    }
                    // The state is read once, before the walk, and every event node reached at the
                    // first focus target level is given this same value.
                    FocusStateImpl focusState = activeFocusTargetNode.getFocusState();
                    // Stops here unless the target's node is attached, because the ancestor walk
                    // below needs an attached chain.
                    if (!activeFocusTargetNode.getNode().isAttached()) {
                        PreconditionErrors.throwIllegalState("visitAncestors called on an unattached node");
                    }
                    Modifier.Node node = activeFocusTargetNode.getNode();
                    LayoutNode layoutNode = NodeUtils.requireLayoutNode(activeFocusTargetNode);
                    // Counts nodes with kind bit 0x400 seen so far on the way up, including the
                    // starting node itself.
                    int focusTargetCount = 0;
                    // Walk up the ancestors, dispatching the focus state to pending event nodes
                    while (layoutNode != null) {
                        // A layout node is only searched when its chain head's aggregate kind set
                        // shows at least one node inside with a bit in 0x1400. Otherwise the walk
                        // skips straight to the parent layout.
                        if ((layoutNode.getNodes$androidx_compose_ui_ui().head
                                .getAggregateChildKindSet$androidx_compose_ui_ui() & 0x1400) != 0) {
                            // Within one layout node, the walk follows getParent from the current
                            // node. It starts at the active target, and at the chain tail for each
                            // ancestor layout.
                            for (; node != null; node = node.getParent$androidx_compose_ui_ui()) {
                                if ((node.getKindSet$androidx_compose_ui_ui() & 0x1400) != 0) {
                                    if ((node.getKindSet$androidx_compose_ui_ui() & 0x400) != 0) {
                                        focusTargetCount++;
                                    }
                                    if (node instanceof FocusEventModifierNode && focusEventNodes.contains(node)) {
                                        // A queued event node gets the active state while at most
                                        // one 0x400 node has been passed. Past that, it gets
                                        // ActiveParent. For example, an event node above the
                                        // target and one more 0x400 ancestor sees count 2, so it
                                        // gets ActiveParent.
                                        if (focusTargetCount <= 1) {
                                            ((FocusEventModifierNode) node).onFocusEvent(focusState);
                                        } else {
                                            ((FocusEventModifierNode) node)
                                                    .onFocusEvent(FocusStateImpl.ActiveParent);
                                        }
                                        // Dispatched nodes leave the pending set, so the Inactive
                                        // sweep below reaches only the event nodes this walk did
                                        // not touch.
                                        focusEventNodes.remove(node);
                                    }
                                }
                            }
                        }
                        // Moving to the parent layout resets node to that parent's chain tail, or
                        // to null when there is no parent or chain. A null node ends the inner
                        // loop.
                        layoutNode = layoutNode.getParent$androidx_compose_ui_ui();
                        if (layoutNode != null) {
                            NodeChain chain = layoutNode.getNodes$androidx_compose_ui_ui();
                            if (chain != null) {
                                node = chain.tail;
                                continue;
                            }
                        }
                        node = null;
                    }
                    // Send Inactive to every event node that was not reached
                    Object[] elements = focusEventNodes.elements;
                    long[] metadata = focusEventNodes.metadata;
                    // Uses the same group scan as the no-target branch, now over only the nodes
                    // left after the walk removed the ones it updated.
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int count = 8 - (~(group - lastIndex) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        ((FocusEventModifierNode) elements[(group << 3) + slot])
                                                .onFocusEvent(FocusStateImpl.Inactive);
                                    }
                                    slots >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastIndex) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                // Owner focus is cleared when nothing is focused or the root ended up Inactive.
                // This also runs when the active target was not attached, a case where neither
                // sweep runs.
                if (focusOwner.getActiveFocusTargetNode() == null
                        || focusOwner.getRootState() == FocusStateImpl.Inactive) {
                    focusOwner.clearOwnerFocus();
                }
                // Clearing both sets and resetting the flag afterwards lets a later invalidation
                // schedule a fresh pass.
                focusTargetNodes.clear();
                focusEventNodes.clear();
                invalidator.invalidationScheduled = false;
                return unitValue;
            }
            case 4: {
                // Returns the boxed result of requestFocus.
                return ((FocusableNode) this.receiver).requestFocus();
            }
            // Kinds 5 and 7 both call undo. Kinds 6 and 8 both call redo.
            case 5: {
                ((ImageColorsEngineViewModel) this.receiver).undo();
                return unitValue;
            }
            case 6: {
                ((ImageColorsEngineViewModel) this.receiver).redo();
                return unitValue;
            }
            case 7: {
                ((ImageColorsEngineViewModel) this.receiver).undo();
                return unitValue;
            }
            case 8: {
                ((ImageColorsEngineViewModel) this.receiver).redo();
                return unitValue;
            }
            case 9: {
                ((ImageColorsEngineViewModel) this.receiver).onFirstFrameRendered();
                return unitValue;
            }
            case 10: {
                ((ImageColorsEngineViewModel) this.receiver).onEglContextRecreated();
                return unitValue;
            }
            // Builds the list of all members, inherited ones included, for the reflected class,
            // using the Java reflection path only when that path is enabled, metadata-only mode is
            // off and the class is not descriptor-based.
            case 11: {
                ReflectedClass receiver = (ReflectedClass) this.receiver;
                LazyHolder data = receiver.data;
                AbstractList list;
                // Any other setting falls through to the descriptor branch, which merges declared
                // members with the inherited members of the member and static scopes.
                if (ReflectionConfig.javaMembersEnabled && !ReflectionConfig.metadataOnly && !receiver.usesDescriptors()) {
                    SoftLazyValue memberMap = ((ReflectedClassData) data.getValue()).memberMap;
                    PropertyHandle property = ReflectedClassData.delegatedProperties[12];
                    Map map = (Map) memberMap.invoke();
                    // Whether the class is a Kotlin class decides whether synthetic property
                    // accessors are dropped below.
                    boolean kotlinClass = ReflectUtils.isKotlinClass(ClassMapping.javaClassOf(receiver));
                    int size = map.size();
                    // Presizes the map for all entries. For example, 9 entries give capacity 9 / 3
                    // + 9 + 1 = 13, and any size under 3 gives 3.
                    HashMap filtered = new HashMap<>(size >= 3 ? size / 3 + size + 1 : 3);
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        CallableMember value = (CallableMember) entry.getValue();
                        // An entry is dropped if it is a synthetic property accessor of a Kotlin
                        // class, or if it is inherited from a container in a different package
                        // than the receiver. Every other entry is kept under its original key.
                        if (kotlinClass && ReflectUtils.isAccessor(value)
                                && ((PropertyCallable) value).getAccessor().isSynthetic() || value.isInherited()
                                && !ObjectUtils.areEqual(ReflectUtils.containerOf(value).getJClass().getPackage(),
                                ClassMapping.javaClassOf(receiver).getPackage())) {
                            continue;
                        }
                        filtered.put(entry.getKey(), entry.getValue());
                    }
                    // Only the values of the filtered map are used. Its keys served only to pair
                    // each member with its entry.
                    Collection collection = filtered.values();
                    Iterable members = (Iterable) ((ReflectedClassData) data.getValue()).members();
                    ArrayList visible = new ArrayList<>();
                    for (Object member : members) {
                        if (ReflectUtils.isVisibleIn(receiver, (CallableMember) member)) {
                            visible.add(member);
                        }
                    }
                    // The result is the declared members visible in the receiver, followed by the
                    // filtered members.
                    list = CollectionUtils.plus(visible, collection);
                } else {
                    MutableListBuilder builder = ListBuilders.createListBuilder();
                    builder.addAll(((ReflectedClassData) data.getValue()).members());
                    DescriptorScope memberScope = receiver.getDescriptor().getDefaultType().getMemberScope();
                    MemberOrigin origin = MemberOrigin.INHERITED;
                    builder.addAll(MemberCollector.getMembers(receiver, memberScope, origin));
                    DescriptorScope staticScope = receiver.getDescriptor().getStaticScope();
                    builder.addAll(MemberCollector.getMembers(receiver, staticScope, origin));
                    list = ListBuilders.build(builder);
                }
                return list;
            }
            // Builds the list of declared members only. For plain Java classes (no Kotlin
            // metadata, not descriptor-based, not metadata-only) it combines reflected methods and
            // fields. Any other class reads the member and static scopes instead.
            case 12: {
                ReflectedClass receiver = (ReflectedClass) this.receiver;
                Class jClass = receiver.jClass;
                MutableListBuilder builder = ListBuilders.createListBuilder();
                boolean metadataOnly = ReflectionConfig.metadataOnly;
                MemberOrigin origin = MemberOrigin.DECLARED;
                // The Java path keeps each declared function unless it acts as an accessor of a
                // same-named property declared in a supertype.
                if (!metadataOnly && !receiver.usesDescriptors() && receiver.getKotlinMetadata() == null) {
                    Iterator functions = MemberCollector.getDeclaredFunctions(receiver).iterator();
                    // Skip functions that are accessors of a property declared in a supertype
                    nextFunction: while (functions.hasNext()) {
                        Object next = functions.next();
                        FunctionMember function = (FunctionMember) next;
                        // The candidate property names come from the function's name. A function
                        // with none is kept straight away.
                        List propertyNames = PropertyNames.propertyNamesFor(NameToken.of(function.getName()));
                        if (!propertyNames.isEmpty()) {
                            Iterator nameIterator = propertyNames.iterator();
                            while (nameIterator.hasNext()) {
                                String propertyName = ((NameToken) nameIterator.next()).asString();
                                Iterable supertypes = receiver.getSupertypes();
                                ArrayList properties = new ArrayList<>();
                                // Gathers, from every supertype whose classifier is a ClassType,
                                // the properties whose name equals the candidate. Other supertypes
                                // add nothing.
                                for (TypeRef supertype : (Iterable<TypeRef>) supertypes) {
                                    Classifier classifier = supertype.getClassifier();
                                    ClassType classType;
                                    if (classifier instanceof ClassType) {
                                        classType = (ClassType) classifier;
                                    } else {
                                        classType = null;
                                    }
                                    Iterable matching;
                                    if (classType != null) {
                                        ArrayList allProperties = ClassMembers.memberPropertiesOf(classType);
                                        ArrayList named = new ArrayList<>();
                                        matching = named;
                                        for (Object candidate : allProperties) {
                                            if (ObjectUtils.areEqual(((PropertyInfo) candidate).getName(), propertyName)) {
                                                named.add(candidate);
                                            }
                                        }
                                    } else {
                                        matching = null;
                                    }
                                    if (matching == null) {
                                        matching = EmptyCollections.EMPTY_LIST;
                                    }
                                    // Appends this supertype's matches, or the empty list, to
                                    // properties.
                                    CollectionOps.addAll(matching, properties);
                                }
                                if (!properties.isEmpty()) {
                                    Iterator propertyIterator = properties.iterator();
                                    while (propertyIterator.hasNext()) {
                                        CallableInfo property = (PropertyInfo) propertyIterator.next();
                                        // Looks up functions by name, using the function and
                                        // receiver. One lookup object serves both the getter
                                        // search and the setter search for this property.
                                        MemberLookupFunction lookup = new MemberLookupFunction(function, receiver, (byte) 23);
                                        // Properties that are JavaPropertyInfo never cause a skip.
                                        if (!(property instanceof JavaPropertyInfo)) {
                                            Iterator getters = ((Iterable) lookup.invoke(AccessorNames.getterName(property.getName())))
                                                    .iterator();
                                            Object getterCandidate;
                                            CallableInfo getterInfo;
                                            // Takes the first getter with no value parameters
                                            // whose return type matches the property type. It ends
                                            // as null if there is none.
                                            do {
                                                if (!getters.hasNext()) {
                                                    getterCandidate = null;
                                                    break;
                                                }
                                                getterCandidate = getters.next();
                                                getterInfo = (FunctionCallable) getterCandidate;
                                            } while (!Parameters.valueParametersOf(getterInfo).isEmpty()
                                                    || !TypeChecks.typesMatch(getterInfo.getReturnType(), property.getReturnType()));
                                            CallableMember getter = (FunctionCallable) getterCandidate;
                                            Iterator setters = ((Iterable) lookup.invoke(AccessorNames.setterName(property.getName())))
                                                    .iterator();
                                            Object setterCandidate;
                                            CallableInfo setterInfo;
                                            ArrayList setterParameters;
                                            // Takes the first setter with exactly one value
                                            // parameter of the property's type and a Unit return.
                                            // It ends as null if there is none.
                                            do {
                                                if (!setters.hasNext()) {
                                                    setterCandidate = null;
                                                    break;
                                                }
                                                setterCandidate = setters.next();
                                                setterInfo = (FunctionCallable) setterCandidate;
                                                setterParameters = Parameters.valueParametersOf(setterInfo);
                                            } while (setterParameters.size() != 1
                                                    || !ObjectUtils.areEqual(setterInfo.getReturnType(),
                                                    BuiltinTypes.unitType())
                                                    || !TypeEquivalence.sameType(((ParameterInfo) CollectionsKt.single(setterParameters))
                                                    .getType(), property.getReturnType()));
                                            CallableMember setter = (FunctionCallable) setterCandidate;
                                            // With no matching getter, the function is kept.
                                            if (getter != null) {
                                                boolean mutable = property instanceof MutablePropertyInfo;
                                                // The function is skipped in two cases. First, a
                                                // read-only property whose function is not
                                                // setter-named. Second, a mutable property that has
                                                // a matching setter with the same visibility as the
                                                // getter.
                                                if ((!mutable || setter != null
                                                        && setter.getVisibility() == getter.getVisibility())
                                                        && (mutable || !AccessorNames.isSetterName(function.getName()))) {
                                                    continue nextFunction;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when no supertype property claims the function, so it is
                        // kept.
                        builder.add(next);
                    }
                    // From the member scope, only property handles are added. Functions were
                    // already handled above.
                    Iterator declared = MemberCollector.getMembers(receiver,
                            receiver.getDescriptor().getDefaultType().getMemberScope(), origin).iterator();
                    while (declared.hasNext()) {
                        Object member = declared.next();
                        if (member instanceof PropertyHandle) {
                            builder.add(member);
                        }
                    }
                    // Adds static, non-synthetic declared methods as functions with no bound
                    // receiver.
                    Method[] declaredMethods = jClass.getDeclaredMethods();
                    for (Method method : declaredMethods) {
                        if (java.lang.reflect.Modifier.isStatic(method.getModifiers()) && !method.isSynthetic()) {
                            builder.add(new FunctionMember(receiver, method, BoundReference.NO_RECEIVER, MemberKind.STATIC));
                        }
                    }
                    // Enum constants, instance fields and synthetic fields are left out. Final
                    // static fields become read-only members and the rest become mutable ones.
                    Field[] declaredFields = jClass.getDeclaredFields();
                    for (Field field : declaredFields) {
                        if (!field.isEnumConstant() && java.lang.reflect.Modifier.isStatic(field.getModifiers())
                                && !field.isSynthetic()) {
                            if (java.lang.reflect.Modifier.isFinal(field.getModifiers())) {
                                builder.add(new FinalFieldMember(receiver, field, BoundReference.NO_RECEIVER, MemberKind.STATIC));
                            } else {
                                builder.add(new MutableFieldMember(receiver, field, BoundReference.NO_RECEIVER, MemberKind.STATIC));
                            }
                        }
                    }
                    // Enum classes also get one extra member for their entries.
                    if (jClass.isEnum()) {
                        builder.add(new EnumEntriesMember(receiver));
                    }
                } else {
                    // Adds the members of the member scope and the static scope, both with the
                    // DECLARED origin.
                    builder.addAll(MemberCollector.getMembers(receiver,
                            receiver.getDescriptor().getDefaultType().getMemberScope(), origin));
                    DescriptorScope staticScope = receiver.getDescriptor().getStaticScope();
                    builder.addAll(MemberCollector.getMembers(receiver, staticScope, origin));
                }
                return ListBuilders.build(builder);
            }
            case 13: {
                ((NavViewModel) this.receiver).back();
                return unitValue;
            }
            case 14: {
                ((NavViewModel) this.receiver).back();
                return unitValue;
            }
            case 15: {
                ((NavViewModel) this.receiver).back();
                return unitValue;
            }
            case 16: {
                ((NavViewModel) this.receiver).back();
                return unitValue;
            }
            case 17: {
                ((NavViewModel) this.receiver).back();
                return unitValue;
            }
            case 18: {
                ((NavViewModel) this.receiver).back();
                return unitValue;
            }
            case 19: {
                ((NavViewModel) this.receiver).back();
                return unitValue;
            }
            case 20: {
                ((NavViewModel) this.receiver).back();
                return unitValue;
            }
            case 21: {
                ((NavViewModel) this.receiver).back();
                return unitValue;
            }
            case 22: {
                ((NavViewModel) this.receiver).back();
                return unitValue;
            }
            case 23: {
                ((NavViewModel) this.receiver).back();
                return unitValue;
            }
            case 24: {
                ((NavViewModel) this.receiver).back();
                return unitValue;
            }
            case 25: {
                ((NavViewModel) this.receiver).back();
                return unitValue;
            }
            case 26: {
                ((NavViewModel) this.receiver).back();
                return unitValue;
            }
            case 27: {
                ((NavViewModel) this.receiver).back();
                return unitValue;
            }
            case 28: {
                ((NavViewModel) this.receiver).back();
                return unitValue;
            }
            default: {
                ((NavViewModel) this.receiver).back();
                return unitValue;
            }
        }
    }

}

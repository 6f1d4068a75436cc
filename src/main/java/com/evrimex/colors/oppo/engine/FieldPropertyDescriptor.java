/*
 * Computes a property's field-access signature string once, in the constructor, and asString
 * returns it. An explicit accessor in the settings takes priority. Otherwise MetadataReader
 * supplies a field name and descriptor, and the result is the getter name, a suffix that depends
 * on the container, "()" and the descriptor. Module-scoped properties in a DilationState get "$"
 * plus a sanitized module name. File-scoped properties in a PackageScope with a facade class get
 * "$" plus the last path segment of the class name.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class FieldPropertyDescriptor extends TitledNode {

    public final Reference2 node;
    public final AttenuationSpec spec;
    public final FilterSettings2 settings;
    public final IndexedStringSource strings;
    public final TypeIndex vector;
    public final String signature;

    public FieldPropertyDescriptor(Reference2 node, AttenuationSpec signature, FilterSettings2 propertySymbol, IndexedStringSource context, TypeIndex nameResolver) {
        this.node = node;
        this.spec = signature;
        this.settings = propertySymbol;
        this.strings = context;
        this.vector = nameResolver;
        String str;
        if (this.settings.hasAccessor()) {
            // Both parts are looked up by index in the string table and joined directly, so name
            // "x" and descriptor "I" would give "xI".
            str = this.strings.getString(this.settings.accessor.nameIndex).concat(this.strings.getString(this.settings.accessor.descIndex));
        } else {
            SignaturePair name = MetadataReader.INSTANCE.fieldSignature(this.spec, this.strings, this.vector, true);
            if (name == null) {
                TaggedDispatcher.fail(this.node, "No field signature for property: ");
                throw null;
            }
            String first = name.name;
            String second = name.desc;
            StringBuilder builder = new StringBuilder(AccessorNames.getterName(first));
            ContainerNode node2 = this.node.getContainer();
            // the suffix depends on the property's visibility and its container
            String suffix;
            if (Intrinsics.areEqual(this.node.getVisibility(), VisibilityKinds.MODULE_SCOPED) && (node2 instanceof DilationState)) {
                ClassRecord record = ((DilationState) node2).record;
                Key3 key = ConfigKeys.nameKey;
                Integer it = (Integer) ColorHexFormat.getExtension(record, key);
                // Falls back to "main" when the class record has no name extension; every match of
                // the identifier pattern in the name then becomes an underscore.
                String moduleName = it != null ? this.strings.getString(it.intValue()) : "main";
                String sanitized = PatternConstants.identifierFilter.pattern.matcher(moduleName).replaceAll("_");
                suffix = "$".concat(sanitized);
            } else if (Intrinsics.areEqual(this.node.getVisibility(), VisibilityKinds.FILE_SCOPED) && (node2 instanceof PackageScope)) {
                Labelled labelled = ((ProcessBinding) this.node).containerSource;
                if (labelled instanceof ClassNameResolver) {
                    ClassNameResolver resolver = (ClassNameResolver) labelled;
                    // Without a facade class name no suffix is added, the same as in the other
                    // unmatched branches.
                    if (resolver.facadeClassName != null) {
                        String path = resolver.className.internalName;
                        if (path == null) {
                            NullReporter.report(10);
                            throw null;
                        }
                        suffix = "$" + IdentifierName.of(TextUtils2.substringAfterLast('/', path, path)).asString();
                    } else {
                        suffix = "";
                    }
                } else {
                    suffix = "";
                }
            } else {
                suffix = "";
            }
            // With suffix "$main" and descriptor "I", the result is the getter name followed by
            // "$main()I".
            str = builder.append(suffix).append("()").append(second).toString();
        }
        this.signature = str;
    }

    @Override
    public final String asString() {
        return this.signature;
    }
}

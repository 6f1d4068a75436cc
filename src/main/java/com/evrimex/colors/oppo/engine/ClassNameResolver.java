/*
 * Builds the JVM internal name of a class, and for multifile class parts also the facade name,
 * from a ClassSource that must be a ClassRefHolder. toClassId splits the internal name into a
 * dotted package and a short name, and describe turns that into a quoted fully qualified name for
 * messages.
 */
package com.evrimex.colors.oppo.engine;

public final class ClassNameResolver implements Labelled {
    public final InternalName internalName;
    public final InternalName facadeName;
    public final ClassSource source;

    public ClassNameResolver(ClassSource classSource, IndexToken indexToken, StringArraySetHolder stringArraySetHolder, boolean z, ClassRequest classRequest) {
        // Any other ClassSource implementation fails here with a ClassCastException.
        ClassRefHolder classRefHolder = (ClassRefHolder) classSource;
        this.internalName = new InternalName(InternalName.fromClassId(TypeBinder.resolve(classRefHolder.classId)));
        // Only multifile class parts have a facade class.
        String multifileClassName = classRefHolder.descriptor.kind == HeaderKind.MULTIFILE_CLASS_PART ? classRefHolder.descriptor.multifileName : null;
        // An absent or empty multifile name leaves facadeName null, so only a non-empty facade
        // name is kept.
        this.facadeName = (multifileClassName == null || multifileClassName.length() <= 0) ? null : new InternalName(multifileClassName);
        this.source = classSource;
        Integer numRead = (Integer) ColorHexFormat.read(indexToken, ConfigKeys.KEY);
        if (numRead != null) {
            stringArraySetHolder.getString(numRead.intValue());
        }
    }

    public final ClassIdentifier toClassId() {
        InternalName internalName = this.internalName;
        String name = internalName.name;
        // A name such as "a/b/C" gives package "a.b". A name with no slash at all falls into the
        // root package.
        int lastIndexOf = name.lastIndexOf("/");
        PackageName packageName;
        if (lastIndexOf == -1) {
            packageName = PackageName.ROOT;
        } else {
            packageName = new PackageName(name.substring(0, lastIndexOf).replace('/', '.'));
        }
        String str = internalName.name;
        ShortName shortName = ShortName.of(TextUtils2.substringAfterLast('/', str, str));
        return new ClassIdentifier(packageName, shortName);
    }

    @Override
    public final String describe() {
        // Produces the text Class 'a.b.C', with the fully qualified name wrapped in single quotes.
        return TextHelper.appendLast(new StringBuilder("Class '"), toClassId().toFqName().fullName.text, '\'');
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + ": " + this.internalName;
    }
}

/*
 * Describes a package inside a module, passing visitors to their package handler and giving a text
 * set up once.
 */
package com.evrimex.colors.oppo.engine;

public abstract class PackageDescriptor extends DescriptorBase implements PackageDescriptorType {
    public final String description;
    public final ClassRequest request;

    public PackageDescriptor(ModuleInfo module, ClassRequest classRequest) {
        // A root qualified name uses ROOT_NAME; any other name passes only its short last part, so
        // a.b.c gives c.
        super(module, EmptyAttributes.INSTANCE,
                (classRequest.qualifiedName.isRoot()
                        ? QualifiedName.ROOT_NAME
                        : classRequest.qualifiedName.shortName()),
                TypeCodes.DEFAULT);
        request = classRequest;
        // The text is built once here and returned as is by toString.
        description = "package " + classRequest + " of " + module;
    }

    @Override
    public Object accept(DescriptorVisitor visitor, Object data) {
        return visitor.visitPackage(this, data);
    }

    @Override
    public ModuleInfo getContainer() {
        DeclarationNode container = super.getContainer();
        // The cast assumes the parent is always a ModuleInfo.
        return (ModuleInfo) container;
    }

    @Override
    public TypeCodes getSource() {
        return TypeCodes.DEFAULT;
    }

    @Override
    public String toString() {
        return description;
    }
}

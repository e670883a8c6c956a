/*
 * Resolves deserialization references through the DeserializationState held in the ContextHolder,
 * choosing the resolution by the type code given at construction. Codes 0 and 1 treat p0 as a
 * numeric index, turn it into a ClassIdentifier through the state's name resolver, and look it up.
 * Code 0 returns the classifier found, while code 1 returns it only when it is a TypeAlias. Any
 * other code treats p0 as a TypeProto and returns its outer type from the state's type table.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class InstanceResolverFunction implements Function1 {
    public final int type;
    public final ContextHolder holder;

    public InstanceResolverFunction(ContextHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object p0) {
        TypeAlias typeAlias = null;
        switch (this.type) {
            case 0: {
                int index = ((Number) p0).intValue();
                DeserializationState state = (DeserializationState) holder.context;
                ClassIdentifier classId = ProtoNameUtils.classId(state.nameResolver, index);
                ResolverComponents components = state.components;
                Classifier classifier;
                // Local identifiers go to the component class resolver with a null second
                // argument; all others are looked up in the module.
                if (classId.isLocal) {
                    classifier = components.classResolver.resolve(classId, null);
                } else {
                    classifier = ModuleLookup.findClassifier(components.module, classId);
                }
                return classifier;
            }
            case 1: {
                int index = ((Number) p0).intValue();
                DeserializationState state = (DeserializationState) holder.context;
                ClassIdentifier classId = ProtoNameUtils.classId(state.nameResolver, index);
                // Local identifiers and classifiers that are not TypeAlias both yield null.
                if (!classId.isLocal) {
                    ModuleInfo module = state.components.module;
                    Classifier classifier = ModuleLookup.findClassifier(module, classId);
                    if (classifier instanceof TypeAlias) {
                        typeAlias = (TypeAlias) classifier;
                    }
                }
                return typeAlias;
            }
            default: {
                TypeProto typeProto = (TypeProto) p0;
                return TypeProtoUtils.outerType(typeProto, ((DeserializationState) holder.context).typeTable);
            }
        }
    }
}

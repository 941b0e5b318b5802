package binding

import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Finds the ViewBinding class named by the generic type argument of the owner's class (or of the
 * nearest superclass that declares one) and hands it to the inflate block.
 */
object BindingInflater {

    fun <VB : ViewBinding> inflateWithGeneric(block: (Class<VB>) -> VB, owner: Any): VB {
        var type: Class<*>? = owner.javaClass
        while (type != null) {
            val superType = type.genericSuperclass
            if (superType is ParameterizedType) {
                for (argument in superType.actualTypeArguments) {
                    if (argument is Class<*> && ViewBinding::class.java.isAssignableFrom(argument)) {
                        @Suppress("UNCHECKED_CAST")
                        return block(argument as Class<VB>)
                    }
                }
            }
            type = type.superclass
        }
        throw IllegalArgumentException("No ViewBinding type argument on ${owner.javaClass.name}")
    }
}

/*
 * repository is built on first read: typeArgument takes the first type argument of the view
 * model's direct superclass, and newInstance calls that class's no-argument constructor.
 */
package com.cssq.base.base

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

/**
 * Base of every view model; R is the repository class, created on first use.
 */
open class BaseViewModel<R> : ViewModel() {
    @Suppress("UNCHECKED_CAST")
    protected val repository: R by lazy { typeArgument(javaClass, 0).newInstance() as R }
}

/**
 * The class given as type argument [index] to the generic superclass of [type].
 */
internal fun typeArgument(type: Class<*>, index: Int): Class<*> {
    val argument = (type.genericSuperclass as ParameterizedType).actualTypeArguments[index]
    // A parameterized argument such as List<String> gives its raw class List.
    return (if (argument is ParameterizedType) argument.rawType else argument) as Class<*>
}

package io.mbc.core.extensions.okhttp

import okhttp3.Request
import retrofit2.Invocation
import kotlin.reflect.KClass

/**
 * Adds header if an action-annotation with [annotationClass] exists.
 *
 * @param headerName header name
 * @param valueProvider function providing string non-empty value
 * @param A annotation which should annotate an action (in Retrofit method annotation)
 * @return the existing request if [annotationClass] not exists or the value is empty, or new request with a header containing non-empty value
 */
fun <A : Annotation> Request.addHeader(annotationClass: KClass<A>, headerName: String, valueProvider: () -> String?): Request =
        (tag(Invocation::class.java)?.method()?.getAnnotation(annotationClass.java)?.let {
            // Null or empty values return the request unchanged, as do requests with no Retrofit
            // Invocation tag or no matching annotation.
            valueProvider().takeIf { !it.isNullOrEmpty() }?.let {
                // Removing first makes the new value replace any existing one, because addHeader
                // alone would append a second.
                newBuilder()
                        .removeHeader(headerName)
                        .addHeader(headerName, it)
                        .build()
            }
        } ?: this)

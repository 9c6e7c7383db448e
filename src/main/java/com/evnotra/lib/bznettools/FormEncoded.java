package com.evnotra.lib.bznettools;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a request-body parameter that BaseFileConverterFactory sends as a form
 * (name=value pairs) instead of JSON. Runtime retention lets the converter see it.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface FormEncoded {
}

/*
 * Marker annotation with no members, allowed only on parameters and retained at runtime so
 * reflection can read it.
 */
package com.evnotra.lib.bznettools;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface SkipLog {
}

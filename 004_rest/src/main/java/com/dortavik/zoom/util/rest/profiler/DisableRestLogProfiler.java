/*
 * Marker kept at runtime so that the REST logging aspect can skip the annotated methods.
 */
package com.dortavik.zoom.util.rest.profiler;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DisableRestLogProfiler {

}

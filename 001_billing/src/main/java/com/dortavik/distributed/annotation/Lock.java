package com.dortavik.distributed.annotation;

import com.dortavik.distributed.enums.LockNamespace;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * One lock: its namespace, and its key as a SpEL template over the call's arguments
 * ({@code #args}), e.g. {@code "#{#args[0].orderCode}"}.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Lock {

  LockNamespace ns();

  String key();
}

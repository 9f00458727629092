/*
 * Runtime-retained scope annotation, declared like PerActivity, for a separate scope level.
 */
package com.calrorio.injectable.injector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {}

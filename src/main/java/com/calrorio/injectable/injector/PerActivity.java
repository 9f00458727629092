/*
 * Runtime-retained scope annotation carried by ActivityComponent, tying its scoped bindings to one
 * component instance.
 */
package com.calrorio.injectable.injector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention( RetentionPolicy.RUNTIME)
public @interface PerActivity {
}

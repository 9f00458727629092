/*
 * Runtime-retained qualifier that separates one binding from others sharing its type.
 */
package com.calrorio.injectable.injector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationContext {
}

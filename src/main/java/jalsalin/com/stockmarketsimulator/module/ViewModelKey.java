/*
 * A method marked @ViewModelKey(X.class) puts its binding into a Dagger map under the key X.class.
 * Only methods can carry this annotation, and only code in this package can use it.
 */
package jalsalin.com.stockmarketsimulator.module;

import androidx.lifecycle.ViewModel;

import dagger.MapKey;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Keys ViewModelModule's bindings by view model class.
 */
@MapKey
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@interface ViewModelKey {
    Class<? extends ViewModel> value();
}

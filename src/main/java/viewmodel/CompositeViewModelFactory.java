/*
 * Routes view model creation by class name. Names in the given set go to a kind-0 ViewModelFactory
 * built over the component builder, and all other names go to the base factory.
 */
package viewmodel;

import androidx.lifecycle.m1_2;
import androidx.lifecycle.p1_2;

import java.util.Set;

public final class CompositeViewModelFactory implements p1_2 {
    /**
     * ViewModelFactory reads an optional creation callback from the extras under this key.
     */
    public static final u8.c_2 CREATION_CALLBACK_KEY = new u8.c_2();
    public final Set viewModelNames;
    public final p1_2 baseFactory;
    public final ViewModelFactory viewModelFactory;

    public CompositeViewModelFactory(Set set, p1_2 baseFactory, cm.a_2 componentBuilder) {
        this.viewModelNames = set;
        this.baseFactory = baseFactory;
        this.viewModelFactory = new ViewModelFactory(0, this, componentBuilder);
    }

    @Override
    public final m1_2 a(fn.c_2 modelClass, p1.c_2 extras) {
        return a2.e_2.a(this, modelClass, extras);
    }

    @Override
    public final m1_2 b(Class cls, p1.c_2 extras) {
        String name = cls.getName();
        if (this.viewModelNames.contains(name)) {
            return this.viewModelFactory.b(cls, extras);
        }
        return this.baseFactory.b(cls, extras);
    }
}

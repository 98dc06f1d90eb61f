package app.account;

import androidx.lifecycle.ViewModel;
/**
 * Declares nothing of its own beyond what ViewModel provides.
 */
public abstract class BaseViewModel extends ViewModel {
}

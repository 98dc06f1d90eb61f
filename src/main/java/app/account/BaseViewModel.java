package app.account;

import androidx.lifecycle.m1_2;

/**
 * Declares nothing of its own beyond what m1_2 provides.
 */
public abstract class BaseViewModel extends m1_2 {
}

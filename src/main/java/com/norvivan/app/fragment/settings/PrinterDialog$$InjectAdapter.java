/*
 * Dagger binding that creates PrinterDialog instances and fills in their injected preferences
 * field. attach asks the linker for the TSYSPreferences binding. getDependencies reports that
 * binding as a members-injection dependency. get builds a dialog with the no-argument constructor,
 * and injectMembers then assigns preferences from the linked binding.
 */
package com.norvivan.app.fragment.settings;

import com.norvivan.app.util.TSYSPreferences;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PrinterDialog$$InjectAdapter extends Binding<PrinterDialog>
    implements Provider<PrinterDialog>, MembersInjector<PrinterDialog> {
  private Binding<TSYSPreferences> preferences;

  public PrinterDialog$$InjectAdapter() {
    super("com.norvivan.app.fragment.settings.PrinterDialog", "members/com.norvivan.app.fragment.settings.PrinterDialog", false, PrinterDialog.class);
  }

  @Override public void attach(Linker linker) {
    preferences = (Binding<TSYSPreferences>) linker.requestBinding("com.norvivan.app.util.TSYSPreferences", PrinterDialog.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(preferences);
  }

  @Override public PrinterDialog get() {
    PrinterDialog result = new PrinterDialog();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(PrinterDialog object) {
    // The preferences binding is only set once attach has run, so injection needs linking to come
    // first.
    object.preferences = preferences.get();
  }
}

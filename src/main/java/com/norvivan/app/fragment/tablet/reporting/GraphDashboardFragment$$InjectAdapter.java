/*
 * Lets Dagger create GraphDashboardFragment and inject its fields. attach must be called before
 * get or injectMembers, because it resolves the ReportingApiService binding and the TSYSFragment
 * members binding that both methods read. injectMembers sets the fragment's own field first and
 * then hands the object to the superclass binding, so TSYSFragment's fields are filled in the same
 * call.
 */
package com.norvivan.app.fragment.tablet.reporting;

import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.library.legacy.data.api.service.ReportingApiService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class GraphDashboardFragment$$InjectAdapter extends Binding<GraphDashboardFragment> implements Provider<GraphDashboardFragment>, MembersInjector<GraphDashboardFragment> {
	private Binding<ReportingApiService> reportingApiService;
	private Binding<TSYSFragment> supertype;

	public GraphDashboardFragment$$InjectAdapter() {
		// The members key is the class name with the members/ prefix; false makes each get call
		// return a new instance.
		super("com.norvivan.app.fragment.tablet.reporting.GraphDashboardFragment", "members/com.norvivan.app.fragment.tablet.reporting.GraphDashboardFragment", false, GraphDashboardFragment.class);
	}

	@Override
	public void attach(Linker linker) {
		reportingApiService = (Binding<ReportingApiService>)linker.requestBinding("com.norvivan.library.legacy.data.api.service.ReportingApiService", GraphDashboardFragment.class, getClass().getClassLoader());
		// Requested by the superclass's members key only, with a false flag that accepts a
		// superclass without injected fields.
		supertype = (Binding<TSYSFragment>)linker.requestBinding("members/com.norvivan.app.fragment.util.TSYSFragment", GraphDashboardFragment.class, getClass().getClassLoader(), false, true);
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// Both bindings are needed only for member injection; nothing is listed for get, since
		// construction takes no arguments.
		injectMembersBindings.add(reportingApiService);
		injectMembersBindings.add(supertype);
	}

	@Override
	public GraphDashboardFragment get() {
		GraphDashboardFragment result = new GraphDashboardFragment();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(GraphDashboardFragment object) {
		object.reportingApiService = reportingApiService.get();
		supertype.injectMembers(object);
	}
}

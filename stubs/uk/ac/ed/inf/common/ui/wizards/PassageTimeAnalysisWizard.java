/*
 * Replaces the common library's class of this name (stubs/, see the README), written from its
 * callers here.
 */
package uk.ac.ed.inf.common.ui.wizards;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * One page of passage-time options for a model file. Finish copies them into the option map,
 * which stays readable after the dialog has closed.
 */
public abstract class PassageTimeAnalysisWizard extends Wizard {

	private static final String[] OPTIONS = { "Source action", "Target action", "Start time", "Stop time",
			"Time step" };

	private final IFile fFile;
	private final Map<String, Text> fFields = new LinkedHashMap<>();
	private final Map<String, String> fOptionMap = new LinkedHashMap<>();

	public PassageTimeAnalysisWizard(IFile file) {
		fFile = file;
	}

	@Override
	public void addPages() {
		WizardPage page = new WizardPage("options") {
			public void createControl(Composite parent) {
				Composite composite = new Composite(parent, SWT.NONE);
				composite.setLayout(new GridLayout(2, false));
				for (String option : OPTIONS) {
					new Label(composite, SWT.NONE).setText(option);
					Text text = new Text(composite, SWT.BORDER);
					text.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
					fFields.put(option, text);
				}
				setControl(composite);
			}
		};
		page.setTitle("Passage-time analysis of " + fFile.getName());
		addPage(page);
	}

	public Map<String, String> getOptionMap() {
		return fOptionMap;
	}

	@Override
	public boolean performFinish() {
		fFields.forEach((option, text) -> fOptionMap.put(option, text.getText()));
		return doPerformFinish(getOptionMap());
	}

	protected abstract boolean doPerformFinish(Map<String, String> optionMap);
}

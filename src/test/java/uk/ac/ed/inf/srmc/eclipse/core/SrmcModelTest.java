/*
 * Drives the model manager, the parser, the outline providers and the analysis wizard through
 * workspace files faked with dynamic proxies. Each test makes a file with a path of its own, gets
 * its model through Srmc.create, and checks the outline rows, the parse error, the re-parse after
 * a change event or the analysis result. All tests share MANAGER, so models from earlier tests
 * stay in its map.
 */
package uk.ac.ed.inf.srmc.eclipse.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.Test;

import uk.ac.ed.inf.srmc.ui.editors.ASTContentProvider;
import uk.ac.ed.inf.srmc.ui.editors.ASTLabelProvider;
import uk.ac.ed.inf.srmc.ui.wizards.SrmcAnalysisWizard;

public class SrmcModelTest {

	/**
	 * Top-level rates and processes, a namespace Server with its own rate and process, and a
	 * system equation with no closing ';', which parse allows.
	 */
	private static final String MODEL = "r = 2.0; P = (a, r).P + (b, r).Q; Q = (c, infty).P;\n"
			+ "Server :: { f = 1.0; S = (a, f).S; } P <a> Server::S[2]";

	/**
	 * Constructing Srmc sets its static default, so Srmc.create in these tests reaches this same
	 * manager.
	 */
	private static final SrmcModelManager MANAGER = new Srmc().getModelManager();

	/**
	 * A workspace file of its own holding text[0].
	 */
	private static IFile file(String[] text) {
		// The path comes from the identity hash of the text array, so each test's file gets its
		// own path and its own entry in the map.
		Path path = new Path("/models/" + System.identityHashCode(text) + ".srmc");
		return fake(IFile.class, (proxy, m, args) -> switch (m.getName()) {
		// A fresh stream on each call lets the manager read the file again after text[0] changes.
		case "getContents" -> new ByteArrayInputStream(text[0].getBytes());
		case "getCharset" -> "UTF-8";
		case "getFullPath" -> path;
		case "getName" -> path.lastSegment();
		case "equals" -> proxy == args[0];
		case "hashCode" -> System.identityHashCode(proxy);
		default -> null;
		});
	}

	@SuppressWarnings("unchecked")
	private static <T> T fake(Class<T> type, InvocationHandler handler) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler);
	}

	/**
	 * The outline's rows below the element, as the tree shows them.
	 */
	private static String outline(Object element) {
		ASTContentProvider content = new ASTContentProvider();
		StringBuilder rows = new StringBuilder();
		// For each row that has children, the recursion builds ' label ( children )', the shape
		// that the expected strings use.
		for (Object child : content.getChildren(element)) {
			rows.append(" ").append(new ASTLabelProvider().getText(child));
			if (content.hasChildren(child)) {
				rows.append(" (").append(outline(child)).append(" )");
			}
		}
		return rows.toString();
	}

	@Test
	public void outlineShowsTheModelTree() throws CoreException {
		ISrmcModel model = Srmc.create(file(new String[] { MODEL }));
		assertEquals(" definitions ( Rates ( r: Rate expression ) Processes ( P: Choice Q: Prefix )"
				+ " Namespaces ( Server ( Rates ( f: Rate expression ) Processes ( S: Prefix ) Namespaces ) ) )"
				+ " Cooperation", outline(model.getAST()));
	}

	@Test
	public void parserReadsEachConstruct() throws CoreException {
		ISrmcModel model = Srmc.create(file(new String[] { "/* all */ s = immediate(2) * if c then 1 else {1, 2};\n"
				+ "A = if c then (tau, s).A else B; // comment\nB = {A, A}; C = (A <> B) / {a, tau}; \nC;" }));
		assertEquals(" definitions ( Rates ( s: Rate expression ) Processes ( A: Conditional Behaviour"
				+ " B: Process Array C: Hiding ) Namespaces ) C", outline(model.getAST()));
	}

	@Test
	public void syntaxErrorEmptiesTheOutlineAndFailsTheAnalysis() throws CoreException {
		ISrmcModel model = Srmc.create(file(new String[] { "r = 2.0;\nP = (a, r).P +;\nP" }));
		assertNull(model.getAST());
		try {
			// analyse throws on the stored parse error before any solving, so a null monitor is
			// enough.
			MANAGER.analyse(null, model, new java.util.HashMap<>());
			fail();
		} catch (CoreException e) {
			assertEquals("Line 2: expected a name but found ';'", e.getStatus().getMessage());
		}
	}

	@Test
	public void saveReachesListenersWithTheSameModel() throws CoreException {
		String[] text = { MODEL };
		IFile file = file(text);
		ISrmcModel model = Srmc.create(file);
		List<ISrmcModel> changed = new ArrayList<>();
		MANAGER.addModelChangeListener(event -> changed.add(event.getModel()));
		// The text changes before the event, so the re-parse reads the new model.
		text[0] = "P = (a, 1.0).P; P / {a}";
		// getFlags reports a content change; findMember returns the delta only for this file's
		// path, so models of other tests' files are skipped.
		IResourceDelta delta = fake(IResourceDelta.class, (proxy, m, args) -> m.getName().equals("getFlags")
				? IResourceDelta.CONTENT : file.getFullPath().equals(args[0]) ? proxy : null);
		MANAGER.resourceChanged(fake(IResourceChangeEvent.class, (proxy, m, args) -> delta));
		assertEquals(List.of(model), changed);
		// The re-parse replaces the tree inside the existing model, so create returns the same
		// object with the new outline.
		assertSame(model, Srmc.create(file));
		assertEquals(" definitions ( Rates Processes ( P: Prefix ) Namespaces ) Hiding", outline(model.getAST()));
	}

	@Test
	public void finishAnalysesTheModelWithThePageOptions() throws CoreException {
		Display display = Display.getDefault();
		ISrmcModel model = Srmc.create(file(new String[] { MODEL }));
		SrmcAnalysisWizard wizard = new SrmcAnalysisWizard(model);
		WizardDialog dialog = new WizardDialog(new Shell(display), wizard);
		dialog.create();
		// These fill the page's text fields in order; the assertion expects them as source action,
		// target action, start, stop and step.
		String[] options = { "a", "c", "0", "10", "0.5" };
		int i = 0;
		for (Control control : ((Composite) wizard.getPages()[0].getControl()).getChildren()) {
			if (control instanceof Text) {
				((Text) control).setText(options[i++]);
			}
		}
		try {
			wizard.performFinish();
		} catch (IllegalStateException e) {
			// The job asks for the workspace, which only a running Eclipse has; the options are taken.
		}
		dialog.close();
		String result = MANAGER.analyse(null, model, wizard.getOptionMap()).toString();
		assertTrue(result, result.contains("rate r\nprocess P\nprocess Q\nrate Server::f\nprocess Server::S\n"
				+ "Source action = a\nTarget action = c\nStart time = 0\nStop time = 10\nTime step = 0.5\n"));
	}
}

package me.welravel.Gender;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	String run(String... lines) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		Server server = new Server(folder.getRoot(), new PrintStream(bytes, true, "UTF-8"));
		for (String line : lines) {
			server.line(line);
		}
		// Section signs become ampersands so that expected strings can write color codes as &a.
		return bytes.toString("UTF-8").replace('\u00a7', '&');
	}

	@Test
	public void male() throws Exception {
		assertEquals("Ann is shown as &aAnn&r\nto Ann: &fYour gender is now &aMale\n", run("Ann /male"));
	}

	@Test
	public void female() throws Exception {
		assertEquals("Bea is shown as &cBea&r\nto Bea: &fYour gender is now &cFemale\n", run("Bea /female"));
	}

	@Test
	public void gender() throws Exception {
		assertEquals(5, run("Ann /gender").split("\n").length);
	}

	@Test
	public void restart() throws Exception {
		// Cid ends reset and Dan ends female, so only Ann, Bea and Dan get display names on the
		// later joins; stop disables the plugin before the second run.
		run("Ann /male", "Bea /female", "Cid /male", "Cid /male", "Cid /reset", "Dan /male", "Dan /male", "Dan /female", "stop");
		assertEquals("Ann is shown as &aAnn&r\nBea is shown as &cBea&r\nDan is shown as &cDan&r\n",
				run("join Ann", "join Bea", "join Cid", "join Dan"));
	}
}

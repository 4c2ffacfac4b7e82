package com.alsano.vibes;

import org.junit.Test;

/**
 * Starts the app as its host would and prints the texts on screen once the splash screen is gone.
 * The plain test run leaves it out: run it with `mvn -q test -Dtest=StartApp`.
 */
public class StartApp extends AppHost {
	@Test
	public void start() throws Exception {
		startApp();
		pass(3500);
		System.out.println("--- Vibes on screen ---");
		System.out.println(activity.getTitle());
		System.out.print(texts(activity.findViewById(R.id.main_screen)));
	}
}

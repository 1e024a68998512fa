/*
 * Groups five plain event types: four carry no data, and GoToHowTo carries only a how-to id fixed
 * at construction.
 */
package com.jalteno.passport.custom;

public class JaltenoEvents {

	public static class ShowHomeProgress {
	}

	public static class RefreshListEvent {
	}

	public static class GoToHowTo {
		private long howToId;

		public GoToHowTo(long id) {
			this.howToId = id;
		}

		public long getHowToId() {
			return this.howToId;
		}
	}

	public static class CanNotConnectToLocationService {

	}

	public static class ConnectedToLocationService {

	}
}

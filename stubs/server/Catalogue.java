// Stand-in data for the ads server's app catalogue (http://ads.example/cpic/): the small list of
// apps that StandInServer pages, sorts, describes and "downloads". Test-only; not the real catalogue.
package server;

import java.util.List;

/** The apps the stand-in server knows. Titles are Chinese, kept as unicode escapes so any javac encoding reads them. */
final class Catalogue {

	/**
	 * One app. urltype 0: file downloaded from downstat.aspx; urltype 1: browse-only, downstat.aspx
	 * sends the browser on to page(appid).html. score is 0..5 stars; filesize is shown with "MB"
	 * appended by the app; addtime is shown up to its first space.
	 */
	record App(int appid, String title, String fileName, int urltype, int downcount, int position,
			int isfee, int score, String addtime, String filesize, int award, int isad, int colour,
			String blurb) {
	}

	static final List<App> APPS = List.of(
			// Eye care helper
			new App(101, "\u62a4\u773c\u52a9\u624b", "eyecare.apk", 0, 5200, 3, 0, 4,
					"2012-05-01 10:20", "1.2", 5, 1, 0x2e8b57, "Reminds you to rest your eyes at set times."),
			// Colour blindness test
			new App(102, "\u8272\u76f2\u6d4b\u8bd5", "colortest.apk", 0, 8800, 1, 0, 5,
					"2012-04-12 09:00", "0.8", 10, 1, 0xd2691e, "Plates that check how well you tell colours apart."),
			// Eye chart
			new App(103, "\u89c6\u529b\u8868", "eyechart.apk", 0, 1500, 6, 0, 3,
					"2012-03-30 16:45", "0.5", 0, 0, 0x4682b4, "A standard eye chart sized for the phone screen."),
			// Eye exercises
			new App(104, "\u773c\u4fdd\u5065\u64cd", "eyeexercise.apk", 0, 3100, 2, 0, 4,
					"2012-05-20 08:30", "2.4", 5, 1, 0x9acd32, "Guided eye exercises with voice prompts."),
			// Magnifier
			new App(105, "\u653e\u5927\u955c", "magnifier.apk", 0, 640, 8, 1, 2,
					"2012-02-14 12:00", "0.3", 0, 0, 0x708090, "Uses the camera to enlarge small print."),
			// Flashlight
			new App(106, "\u624b\u7535\u7b52", "flashlight.apk", 0, 12000, 5, 0, 3,
					"2012-01-08 20:10", "0.2", 2, 0, 0xffd700, "Turns the camera light or the screen into a torch."),
			// Health news (browse-only: a web page)
			new App(107, "\u5065\u5eb7\u8d44\u8baf", "page107.html", 1, 2300, 4, 0, 4,
					"2012-06-02 07:15", "0", 0, 1, 0xdc143c, "Daily articles on eye health, read on the web."),
			// Eye-friendly wallpapers
			new App(108, "\u62a4\u773c\u58c1\u7eb8", "wallpaper.apk", 0, 970, 7, 0, 3,
					"2012-05-28 18:40", "3.1", 3, 0, 0x6b8e23, "Soft green wallpapers that are easy on the eyes."));

	static App find(int appid) {
		for (App a : APPS) {
			if (a.appid() == appid) {
				return a;
			}
		}
		return null;
	}

	private Catalogue() {
	}
}

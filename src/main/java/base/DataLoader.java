package base;

/** Type of FullscreenPlayerActivity's dataLoader field; the activity reads no member of it. */
public class DataLoader {
}

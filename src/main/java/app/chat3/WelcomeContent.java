package app.chat3;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * One welcome block of the chat list: a header, a message, a titled template strip or a list of
 * recommended questions. type tells which (2 templates, 3 questions).
 */
public final class WelcomeContent {
    public final int type;
    public final String header;
    public final String message;
    public final String title;
    public final List templates;
    public final List questions;

    public WelcomeContent(int type, String header, String message, String title, List templates, List questions) {
        this.type = type;
        this.header = header;
        this.message = message;
        this.title = title;
        this.templates = templates;
        this.questions = questions;
    }

    /** A set bit i of mask leaves the (i)th argument at its default: null, or an empty template list. */
    public WelcomeContent(int type, String header, String message, String title, List templates, List questions, int mask) {
        this(type,
                (mask & 2) != 0 ? null : header,
                (mask & 4) != 0 ? null : message,
                (mask & 8) != 0 ? null : title,
                (mask & 16) != 0 ? EmptyList.INSTANCE : templates,
                (mask & 32) != 0 ? null : questions);
    }
}

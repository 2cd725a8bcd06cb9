package model;

/** The result a {@link app.ui.Controller} hands back. */
public interface ResultData {
}

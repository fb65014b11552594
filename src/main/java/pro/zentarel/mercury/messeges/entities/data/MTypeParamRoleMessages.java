package pro.zentarel.mercury.messeges.entities.data;

/**
 * Kody komentarzy zmian dla rol parametrow typu.
 */
public interface MTypeParamRoleMessages {

  /**
   * Codes for change comments on type parameter roles; they must stay unique and stable.
   */
  public interface ChangeCommentCode {
    public static final String paramName = "PR001";
    public static final String role = "PR002";
    public static final String privilegeName = "PR003";
  }
}

/*
 * Declares paired getters and setters for a comment record, covering text fields, flags, counts,
 * one linked user object and lists of group comments and images.
 */
package io.realm;

import com.garlero.riseliving.models.common.GroupComment;
import com.garlero.riseliving.models.common.Image;
import com.garlero.riseliving.models.common.UsersId;

public interface com_garlero_riseliving_models_common_CommentRealmProxyInterface {
    String realmGet$comment();

    String realmGet$created();

    RealmList<GroupComment> realmGet$groupComments();

    String realmGet$id();

    RealmList<Image> realmGet$images();

    /**
     * Flags use Boolean rather than boolean, so each may be null as well as true or false.
     */
    Boolean realmGet$isDeleted();

    Boolean realmGet$isEdited();

    String realmGet$newsId();

    Boolean realmGet$status();

    String realmGet$unitsId();

    UsersId realmGet$usersId();

    /**
     * Integer values may likewise be null.
     */
    Integer realmGet$usersTypeId();

    Integer realmGet$v();

    void realmSet$comment(String value);

    void realmSet$created(String value);

    void realmSet$groupComments(RealmList<GroupComment> value);

    void realmSet$id(String value);

    void realmSet$images(RealmList<Image> value);

    void realmSet$isDeleted(Boolean value);

    void realmSet$isEdited(Boolean value);

    void realmSet$newsId(String value);

    void realmSet$status(Boolean value);

    void realmSet$unitsId(String value);

    void realmSet$usersId(UsersId value);

    void realmSet$usersTypeId(Integer value);

    void realmSet$v(Integer value);
}

/*
 * Holds the chain of Room schema migrations that take the app's SQLite database from version 1 up
 * to version 47. Each step is a Migration object whose migrate runs raw SQL on the open
 * connection, and each assumes the exact schema the step before it left behind. Small changes use
 * ALTER TABLE ADD COLUMN. Structural changes rebuild a table in order: rename it away or build a
 * temporary copy, copy the surviving columns, drop the old table, then recreate its indices.
 * Columns left out of a copy take the new table's DEFAULT or NULL, which is how columns are
 * dropped or seeded.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Each property covers exactly one version step, and its start version equals the previous step's
 * end. When these objects are passed to Room's builder, Room chains the steps an upgrade needs in
 * version order. For example, a version 5 database opened as version 8 runs the 5→6, 6→7 and 7→8
 * objects in turn. Room then checks the resulting tables against its expected schema, so column
 * names, types, nullability, foreign keys and index names here must match it exactly.
 */
object AppMigrations {
    /**
     * SQLite needs a non-null DEFAULT when ALTER TABLE adds a NOT NULL column, so every existing
     * device row receives favorite 0. The 2→3 rebuild then copies that value across.
     */
    val deviceFavorite = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "ALTER TABLE device ADD COLUMN favorite INTEGER NOT NULL DEFAULT 0",
            )
        }
    }

    /**
     * Rebuilds AccountRole, Device, Feature, Hub, Residency and Trigger, and replaces the action
     * table with two new action tables. Each run block renames the old table away, creates the new
     * definition under the original name, copies rows, drops the old table and recreates the
     * index. The order of the blocks matters: AccountRole comes before Residency and Device before
     * Feature. That way, when each child table is recreated, its REFERENCES clause names the
     * freshly rebuilt parent.
     */
    val accountRoleRebuild = object : Migration(2, 3) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Create Tag table
            db.execSQL(
                """
        CREATE TABLE IF NOT EXISTS Tag (
            id INTEGER NOT NULL,
            name TEXT NOT NULL,
            light INTEGER NOT NULL,
            highPower INTEGER NOT NULL,
            PRIMARY KEY(id)
        )
        """,
            )

            // ---------------------------------------------------------
            // 1. AccountRole
            // ---------------------------------------------------------
            run {
                // Renaming first frees the name AccountRole for the new definition while the rows
                // stay readable as AccountRole_old. The old index stays attached to the renamed
                // table.
                db.execSQL("ALTER TABLE AccountRole RENAME TO AccountRole_old")

                // Create new schema
                db.execSQL("CREATE TABLE IF NOT EXISTS `AccountRole` (`id` INTEGER NOT NULL, `account` INTEGER NOT NULL, `demo` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`account`) REFERENCES `Account`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")

                // Rows keep their ids, so ids that Residency stores in resident still match after
                // the rebuild.
                db.execSQL(
                    "INSERT INTO AccountRole (id, account, demo, name) " +
                        "SELECT id, account, demo, name FROM AccountRole_old",
                )

                // Dropping AccountRole_old also removes its index. Only after that can the index
                // name below be reused; creating it earlier would collide with the index still
                // attached to the old table.
                db.execSQL("DROP TABLE AccountRole_old")

                // A plain CREATE INDEX fails if the name is already taken. The name must be
                // exactly the one Room expects for the account foreign-key column.
                db.execSQL("CREATE INDEX `index_AccountRole_account` ON `AccountRole` (`account`)")
            }

            // ---------------------------------------------------------
            // 2. Device
            // ---------------------------------------------------------
            run {
                // The rename runs without legacy mode. Whatever it does to Feature's reference to
                // Device, Feature is rebuilt in the next block with a fresh reference to the new
                // Device.
                db.execSQL("ALTER TABLE Device RENAME TO Device_old")

                // deviceTag has no source column, so it is left NULL. paired is not copied and
                // takes DEFAULT 0. favorite has no default, so its value must come from the copy.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Device` (`id` INTEGER NOT NULL, `room` INTEGER, `deviceTag` INTEGER, `name` TEXT, `paired` INTEGER NOT NULL DEFAULT 0, `favorite` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`room`) REFERENCES `Room`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")

                // Example: an old row with id 4, room 2, name 'Lamp' and favorite 1 becomes id 4,
                // room 2, deviceTag NULL, name 'Lamp', paired 0, favorite 1.
                db.execSQL(
                    "INSERT INTO Device (id, room, name, favorite) " +
                        "SELECT id, room, name, favorite FROM Device_old",
                )

                db.execSQL("DROP TABLE Device_old")

                // The index on room lets a cascade from Room find a room's devices without
                // scanning the whole Device table.
                db.execSQL("CREATE INDEX `index_Device_room` ON `Device` (`room`)")
            }

            // ---------------------------------------------------------
            // 3. Feature
            // ---------------------------------------------------------
            run {
                // Feature is rebuilt after Device, so its foreign key on device names the new
                // Device table.
                db.execSQL("ALTER TABLE Feature RENAME TO Feature_old")

                db.execSQL("CREATE TABLE IF NOT EXISTS `Feature` (`id` INTEGER NOT NULL, `physical` INTEGER, `device` INTEGER, `value` REAL, `values` TEXT, `featureTypeName` TEXT, `eventTypeName` TEXT, `featureTypeSettable` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`device`) REFERENCES `Device`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")

                // `values` is back-quoted in both column lists because VALUES is an SQL keyword;
                // without the quotes the statement fails to parse.
                db.execSQL(
                    "INSERT INTO Feature (id, physical, device, value, `values`, featureTypeName, eventTypeName, featureTypeSettable) " +
                        "SELECT id, physical, device, value, `values`, featureTypeName, eventTypeName, featureTypeSettable FROM Feature_old",
                )

                db.execSQL("DROP TABLE Feature_old")

                // The index name is only free again once Feature_old, which still carried the old
                // index, has been dropped.
                db.execSQL("CREATE INDEX `index_Feature_device` ON `Feature` (`device`)")
            }

            // ---------------------------------------------------------
            // 4. Hub
            // ---------------------------------------------------------
            run {
                // Hub's foreign key points at Unit, which this migration does not rebuild, so only
                // the Hub rows move here.
                db.execSQL("ALTER TABLE Hub RENAME TO Hub_old")

                db.execSQL("CREATE TABLE IF NOT EXISTS `Hub` (`id` INTEGER NOT NULL, `serialNumber` TEXT NOT NULL, `unit` INTEGER NOT NULL, `online` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`unit`) REFERENCES `Unit`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")

                // serialNumber, unit and online are NOT NULL with no default. Every old Hub row
                // must therefore hold values for them, or this insert fails.
                db.execSQL(
                    "INSERT INTO Hub (id, serialNumber, unit, online) " +
                        "SELECT id, serialNumber, unit, online FROM Hub_old",
                )

                db.execSQL("DROP TABLE Hub_old")

                db.execSQL("CREATE INDEX `index_Hub_unit` ON `Hub` (`unit`)")
            }

            // ---------------------------------------------------------
            // 5. Residency
            // ---------------------------------------------------------
            run {
                // Residency is rebuilt after AccountRole so that its new foreign key on resident
                // names the rebuilt AccountRole table.
                db.execSQL("ALTER TABLE Residency RENAME TO Residency_old")

                db.execSQL("CREATE TABLE IF NOT EXISTS `Residency` (`id` INTEGER NOT NULL, `resident` INTEGER NOT NULL, `unit` INTEGER NOT NULL, `dateFrom` TEXT NOT NULL, `tenant` INTEGER NOT NULL, `unitAdmin` INTEGER NOT NULL, `suspended` INTEGER NOT NULL, `email` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`resident`) REFERENCES `AccountRole`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")

                // Every copied column except email is NOT NULL with no default. Each old row must
                // hold a value in each of them, or the insert fails.
                db.execSQL(
                    "INSERT INTO Residency (id, resident, unit, dateFrom, tenant, unitAdmin, suspended, email) " +
                        "SELECT id, resident, unit, dateFrom, tenant, unitAdmin, suspended, email FROM Residency_old",
                )

                db.execSQL("DROP TABLE Residency_old")

                // Recreated only after Residency_old is gone, because the old index of the same
                // name was dropped together with that table.
                db.execSQL("CREATE INDEX `index_Residency_resident` ON `Residency` (`resident`)")
            }

            // ---------------------------------------------------------
            // 6. Scene actions & Routine actions
            // ---------------------------------------------------------
            run {
                // Drop old action table
                db.execSQL("DROP TABLE `action`")

                // --- Scene actions ---
                db.execSQL("CREATE TABLE IF NOT EXISTS `SceneAction` (`id` INTEGER NOT NULL, `device` INTEGER, `room` INTEGER, `rule` INTEGER, `feature` INTEGER, `active` INTEGER NOT NULL, `value` REAL NOT NULL, `canDelete` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`rule`) REFERENCES `Scene`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                // Nothing from the dropped action table is copied, so SceneAction starts empty.
                // The index on rule backs its cascade from Scene.
                db.execSQL("CREATE INDEX `index_SceneAction_rule` ON `SceneAction` (`rule`)")

                // --- Routine actions ---
                db.execSQL("CREATE TABLE IF NOT EXISTS `RoutineAction` (`id` INTEGER NOT NULL, `device` INTEGER, `room` INTEGER, `rule` INTEGER, `feature` INTEGER, `active` INTEGER NOT NULL, `value` REAL NOT NULL, `canDelete` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`rule`) REFERENCES `Routine`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                // Same column layout as SceneAction, but here rule references Routine. This table
                // also starts empty.
                db.execSQL("CREATE INDEX `index_RoutineAction_rule` ON `RoutineAction` (`rule`)")
            }

            // ---------------------------------------------------------
            // 7. Trigger table
            // ---------------------------------------------------------
            run {
                // Trigger is an SQL keyword, so it is back-quoted wherever it is a table name.
                // Trigger_old needs no quotes.
                db.execSQL("ALTER TABLE `Trigger` RENAME TO Trigger_old")

                // device, room, rule, value and condition are NOT NULL with no default, so the
                // copy below needs non-null values for them in every old row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Trigger` (`id` INTEGER NOT NULL, `device` INTEGER NOT NULL, `room` INTEGER NOT NULL, `rule` INTEGER NOT NULL, `feature` INTEGER, `generic` INTEGER, `value` REAL NOT NULL, `condition` INTEGER NOT NULL, `operator` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`rule`) REFERENCES `Routine`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")

                // Both column lists name the same columns in the same order, so every old row
                // reappears unchanged with the same id.
                db.execSQL(
                    "INSERT INTO `Trigger` (id, device, room, rule, feature, generic, value, condition, operator) " +
                        "SELECT id, device, room, rule, feature, generic, value, condition, operator FROM Trigger_old",
                )

                db.execSQL("DROP TABLE Trigger_old")

                // Like the other blocks, the index is created after the old table is dropped,
                // because the old table still held an index with this name.
                db.execSQL("CREATE INDEX `index_Trigger_rule` ON `Trigger` (`rule`)")
            }
        }
    }

    /**
     * Drops two tables and adds nothing.
     */
    val dropPendingRoutineActions = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // IF EXISTS turns each drop into a no-op when the table is absent, so this step
            // succeeds whether or not the tables exist.
            database.execSQL("DROP TABLE IF EXISTS PendingRoutineAction")
            database.execSQL("DROP TABLE IF EXISTS PendingRoutineActionDeletion")
        }
    }

    /**
     * Rebuilds Unit to a new column set with no foreign keys and copies every column across
     * unchanged. The old floorPlanURI columns feed the new floorPlanUri columns. SQLite matches
     * column names without regard to case, so these are the same identifiers, and the SELECT
     * resolves them however the old schema spelled them. The embedded unitDescription_ columns are
     * NOT NULL with no default, so every old row must already hold them.
     */
    val unitRebuild = object : Migration(4, 5) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Rename existing table
            // Legacy rename keeps other tables' foreign keys pointing at the name Unit.
            db.execSQL("PRAGMA legacy_alter_table = ON")
            // With legacy_alter_table on, SQLite leaves other tables' REFERENCES Unit clauses
            // untouched. Hub's foreign key therefore ends up on the new Unit created below,
            // instead of following the rows to Unit_old.
            db.execSQL("ALTER TABLE Unit RENAME TO Unit_old")
            db.execSQL("PRAGMA legacy_alter_table = OFF")

            // Create new table
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS `Unit` (
                `id` INTEGER NOT NULL,
                `building` INTEGER NOT NULL,
                `name` TEXT NOT NULL,
                `demoUnit` INTEGER NOT NULL,
                `provisionedStatus` TEXT,
                `tenantCount` INTEGER,
                `nonTenantCount` INTEGER,
                `editedRules` INTEGER,
                `deviceCount` INTEGER,
                `floorPlanUri` TEXT,
                `unitDescription_id` INTEGER NOT NULL,
                `unitDescription_facilityDescription` INTEGER NOT NULL,
                `unitDescription_name` TEXT NOT NULL,
                `unitDescription_floorPlanUri` TEXT NOT NULL,
                PRIMARY KEY(`id`)
            )
            """.trimIndent(),
            )

            // Copy data from old table
            db.execSQL(
                """
            INSERT INTO Unit (
                id, building, name, demoUnit, provisionedStatus,
                tenantCount, nonTenantCount, editedRules, deviceCount,
                floorPlanUri,
                unitDescription_id,
                unitDescription_facilityDescription,
                unitDescription_name,
                unitDescription_floorPlanUri
            )
            SELECT id, building, name, demoUnit, provisionedStatus,
                tenantCount, nonTenantCount, editedRules, deviceCount,
                floorPlanURI,
                unitDescription_id,
                unitDescription_facilityDescription,
                unitDescription_name,
                unitDescription_floorPlanURI
            FROM Unit_old
            """.trimIndent(),
            )

            // Drop old table
            db.execSQL("DROP TABLE Unit_old")
        }
    }

    /**
     * Works like the 3→4 step: IF EXISTS makes each drop succeed even when the pending scene table
     * is absent.
     */
    val dropPendingSceneActions = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("DROP TABLE IF EXISTS PendingSceneAction")
            database.execSQL("DROP TABLE IF EXISTS PendingSceneActionDeletion")
        }
    }

    /**
     * allDay is NOT NULL, so it needs a default, and existing routines get 0. description is
     * nullable, so existing routines get NULL.
     */
    val routineDayColumns = object : Migration(6, 7) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Add all-day flag to routines
            db.execSQL("ALTER TABLE Routine ADD COLUMN allDay INTEGER NOT NULL DEFAULT 0")
            // Add free-text description to routines
            db.execSQL("ALTER TABLE Routine ADD COLUMN description TEXT")
        }
    }

    val accountOnboarding = object : Migration(7, 8) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Track whether the user has finished onboarding, defaulting to false for existing accounts
            db.execSQL("ALTER TABLE Account ADD COLUMN onboardingComplete INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * The NOT NULL column needs a default when added, so every existing room receives the empty
     * string.
     */
    val roomDefaultName = object : Migration(8, 9) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE Room ADD COLUMN defaultName TEXT NOT NULL DEFAULT ''")
        }
    }

    /**
     * Creates the credential table with clientId as a TEXT primary key.
     */
    val oauthCredentials = object : Migration(9, 10) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // A TEXT primary key is not a rowid alias, so SQLite enforces unique clientId values
            // through an automatic index. Inserting a second row with the same clientId fails
            // unless the insert uses a conflict strategy.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS OAuthCredentials (
                    accessToken TEXT NOT NULL,
                    clientSecret TEXT NOT NULL,
                    refreshToken TEXT NOT NULL,
                    clientId TEXT NOT NULL,
                    PRIMARY KEY(clientId)
                )
                """.trimIndent(),
            )
        }
    }

    /**
     * Rebuilds Device and Scene. The Device copy keeps id, room, deviceTag, name and paired, so
     * favorite is dropped. paired has no default in the new table and takes the copied value.
     * Scene is renamed without legacy mode and keeps only id, unit and name; any other columns in
     * Scene_old are discarded along with the table.
     */
    val deviceRebuildScene = object : Migration(10, 11) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Rename old Device table
            // Legacy rename keeps other tables' foreign keys pointing at the name Device.
            db.execSQL("PRAGMA legacy_alter_table = ON")
            // Legacy mode keeps Feature's REFERENCES Device clause naming Device. After the new
            // table is created, that foreign key resolves to it.
            db.execSQL("ALTER TABLE Device RENAME TO Device_old")
            db.execSQL("PRAGMA legacy_alter_table = OFF")

            // Create new Device table
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS `Device` (
                `id` INTEGER NOT NULL,
                `room` INTEGER,
                `deviceTag` INTEGER,
                `name` TEXT,
                `paired` INTEGER NOT NULL,
                PRIMARY KEY(`id`),
                FOREIGN KEY(`room`) REFERENCES `Room`(`id`)
                    ON UPDATE CASCADE ON DELETE CASCADE
            )
            """.trimIndent(),
            )

            // Copy data
            db.execSQL(
                """
            INSERT INTO Device (id, room, deviceTag, name, paired)
            SELECT id, room, deviceTag, name, paired FROM Device_old
            """.trimIndent(),
            )

            // Drop old table
            db.execSQL("DROP TABLE Device_old")

            // The old index disappeared with Device_old, so normally this drop does nothing. It
            // ensures the plain CREATE INDEX below never finds the name taken.
            db.execSQL("DROP INDEX IF EXISTS `index_Device_room`")
            db.execSQL("CREATE INDEX `index_Device_room` ON `Device` (`room`)")

            // Rename old Scene table
            db.execSQL("ALTER TABLE Scene RENAME TO Scene_old")

            // Create new Scene table
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS `Scene` (
                `id` INTEGER NOT NULL,
                `unit` INTEGER,
                `name` TEXT NOT NULL,
                PRIMARY KEY(`id`)
            )
            """.trimIndent(),
            )

            // Copy data
            db.execSQL(
                """
            INSERT INTO Scene (id, unit, name)
            SELECT id, unit, name FROM Scene_old
            """.trimIndent(),
            )

            // Drop old table
            db.execSQL("DROP TABLE Scene_old")
        }
    }

    /**
     * Adds isLight with DEFAULT 0, so existing features get 0. icon and category are nullable, so
     * existing devices get NULL. The Tag table created in the 2→3 step is removed, and IF EXISTS
     * keeps that drop from failing if it is already gone.
     */
    val featureLightColumn = object : Migration(11, 12) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE Feature ADD COLUMN isLight INTEGER NOT NULL DEFAULT 0")
            db.execSQL("ALTER TABLE Device ADD COLUMN icon TEXT")
            db.execSQL("ALTER TABLE Device ADD COLUMN category TEXT")
            db.execSQL("DROP TABLE IF EXISTS Tag")
        }
    }

    /**
     * Creates a table with no foreign keys.
     */
    val assortmentTable = object : Migration(12, 13) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // tableId is an AUTOINCREMENT rowid alias, so inserts can omit it. SQLite then hands
            // out increasing ids that are not reused after deletes. parentId and parentType may be
            // null; entityType and sortedIds may not.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `Assortment` (
                    `parentId` TEXT,
                    `parentType` TEXT,
                    `entityType` TEXT NOT NULL,
                    `sortedIds` TEXT NOT NULL,
                    `tableId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL
                )
                """.trimIndent(),
            )
        }
    }

    /**
     * Rebuilds Device without deviceTag and with a new movable column. Because movable is not in
     * the copy, every existing device gets its DEFAULT 0. The step also adds a nullable children
     * column to Assortment, which existing rows receive as NULL.
     */
    val deviceMovableRebuild = object : Migration(13, 14) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Rename old Device table
            // Legacy rename keeps other tables' foreign keys pointing at the name Device.
            db.execSQL("PRAGMA legacy_alter_table = ON")
            // As in the 10→11 step, legacy mode keeps other tables' foreign keys that name Device
            // pointing at the table created next.
            db.execSQL("ALTER TABLE Device RENAME TO Device_old")
            db.execSQL("PRAGMA legacy_alter_table = OFF")

            // Create new Device table with movable column
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `Device` (
                `id` INTEGER NOT NULL,
                `room` INTEGER,
                `name` TEXT,
                `paired` INTEGER NOT NULL,
                `icon` TEXT,
                `category` TEXT,
                `movable` INTEGER NOT NULL DEFAULT 0,
                PRIMARY KEY(`id`),
                FOREIGN KEY(`room`) REFERENCES `Room`(`id`)
                    ON UPDATE CASCADE ON DELETE CASCADE
                )
                """.trimIndent(),
            )

            // Copy data from old table
            db.execSQL(
                """
                INSERT INTO Device (id, room, name, paired, icon, category)
                SELECT id, room, name, paired, icon, category FROM Device_old
                """.trimIndent(),
            )

            // Drop old table
            db.execSQL("DROP TABLE Device_old")

            // The old index went away with Device_old, so this drop normally finds nothing. It
            // only protects the plain CREATE INDEX that follows.
            db.execSQL("DROP INDEX IF EXISTS `index_Device_room`")

            // Recreate index
            db.execSQL("CREATE INDEX `index_Device_room` ON `Device` (`room`)")

            // alter assortment table
            db.execSQL("ALTER TABLE Assortment ADD COLUMN children TEXT")
        }
    }

    /**
     * Renames SceneAction's rule column to scene by rebuilding the table. INSERT ... SELECT
     * matches columns by position, not by name, so rule in the SELECT lands in scene. Example: an
     * old row with id 3 and rule 12 becomes a new row with id 3 and scene 12. The rename runs
     * without legacy mode, but no table shown here references SceneAction.
     */
    val sceneActionSceneRebuild = object : Migration(14, 15) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // 1. Rename old table
            db.execSQL("ALTER TABLE SceneAction RENAME TO SceneAction_old")

            // 2. Create new table with FK to Scene
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS `SceneAction` (
                `id` INTEGER NOT NULL,
                `device` INTEGER,
                `room` INTEGER,
                `scene` INTEGER,
                `feature` INTEGER,
                `active` INTEGER NOT NULL,
                `value` REAL NOT NULL,
                `canDelete` INTEGER NOT NULL,
                PRIMARY KEY(`id`),
                FOREIGN KEY(`scene`)
                    REFERENCES `Scene`(`id`)
                    ON UPDATE CASCADE
                    ON DELETE CASCADE
            )
            """.trimIndent(),
            )

            // 3. Copy data (rename column rule → scene)
            db.execSQL(
                """
            INSERT INTO SceneAction (
                id, device, room, scene, feature, active, value, canDelete
            )
            SELECT
                id, device, room, rule, feature, active, value, canDelete
            FROM SceneAction_old
            """.trimIndent(),
            )

            // 4. Drop old table
            db.execSQL("DROP TABLE SceneAction_old")

            // index_SceneAction_rule was dropped together with SceneAction_old, so IF EXISTS makes
            // this a no-op. The new index must carry the scene-based name Room expects.
            db.execSQL("DROP INDEX IF EXISTS `index_SceneAction_rule`")

            // 5. Recreate index with correct name
            db.execSQL("CREATE INDEX `index_SceneAction_scene` ON `SceneAction` (`scene`)")
        }
    }

    /**
     * Nullable column, so every existing scene gets NULL.
     */
    val sceneBackgroundPhoto = object : Migration(15, 16) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE Scene ADD COLUMN backgroundPhoto TEXT")
        }
    }

    /**
     * Moves Trigger's rows into a new RoutineTrigger table by copying instead of renaming, keeping
     * the same columns and ids. Dropping Trigger afterwards also removes index_Trigger_rule, so
     * the later drop of that index finds nothing. The new index can be created whether or not the
     * old one still existed.
     */
    val routineTriggerTable = object : Migration(16, 17) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // 1. Create the new table
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `RoutineTrigger` (
                    `id` INTEGER NOT NULL,
                    `device` INTEGER NOT NULL,
                    `room` INTEGER NOT NULL,
                    `rule` INTEGER NOT NULL,
                    `feature` INTEGER,
                    `generic` INTEGER,
                    `value` REAL NOT NULL,
                    `condition` INTEGER NOT NULL,
                    `operator` TEXT,
                    PRIMARY KEY(`id`),
                    FOREIGN KEY(`rule`)
                        REFERENCES `Routine`(`id`)
                        ON UPDATE CASCADE
                        ON DELETE CASCADE
                )
                """.trimIndent(),
            )

            // 2. Copy data from old Trigger table into the new RoutineTrigger table
            db.execSQL(
                """
                INSERT INTO RoutineTrigger (
                    id, device, room, rule, feature, generic, value, condition, operator
                )
                SELECT
                    id, device, room, rule, feature, generic, value, condition, operator
                FROM `Trigger`
                """.trimIndent(),
            )

            // 3. Drop the old Trigger table
            db.execSQL("DROP TABLE `Trigger`")

            db.execSQL("DROP INDEX IF EXISTS `index_Trigger_rule`")

            // 4. Recreate index with the correct name
            db.execSQL("CREATE INDEX `index_RoutineTrigger_rule` ON `RoutineTrigger` (`rule`)")
        }
    }

    /**
     * The NOT NULL column gets DEFAULT '', so each existing device receives an empty string. The
     * 36→37 rebuild later copies it across.
     */
    val deviceTriggerTags = object : Migration(17, 18) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE Device ADD COLUMN triggerTags TEXT NOT NULL DEFAULT ''")
        }
    }

    val routineSceneActionId = object : Migration(18, 19) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Add the nullable scene-action id to routines
            db.execSQL("ALTER TABLE Routine ADD COLUMN sceneActionId INTEGER")
        }
    }

    /**
     * Rebuilds Residency to point at Account through accountId instead of at AccountRole through
     * resident. The copy leaves out accountId, unitName, dateTo, firstName and lastName. Every
     * existing residency therefore gets accountId 0, an empty unitName, and NULL for the other
     * three. AccountRole is dropped only at the end, after the new Residency no longer references
     * it.
     */
    val residencyAccountRebuild = object : Migration(19, 20) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Rename old table
            db.execSQL("ALTER TABLE Residency RENAME TO Residency_old")

            // Create new Residency table
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS `Residency` (
                `id` INTEGER NOT NULL,
                `accountId` INTEGER NOT NULL DEFAULT 0,
                `unit` INTEGER NOT NULL,
                `unitName` TEXT NOT NULL DEFAULT '',
                `dateFrom` TEXT NOT NULL,
                `dateTo` TEXT,
                `tenant` INTEGER NOT NULL,
                `unitAdmin` INTEGER NOT NULL,
                `suspended` INTEGER NOT NULL,
                `email` TEXT,
                `firstName` TEXT,
                `lastName` TEXT,
                PRIMARY KEY(`id`),
                FOREIGN KEY(`accountId`)
                    REFERENCES `Account`(`id`)
                    ON UPDATE CASCADE
                    ON DELETE CASCADE
            )
            """.trimIndent(),
            )

            // Copy the columns that still exist (the resident column is gone)
            db.execSQL(
                """
            INSERT INTO `Residency` (
                id, unit, dateFrom, tenant, unitAdmin, suspended, email
            )
            SELECT id, unit, dateFrom, tenant, unitAdmin, suspended, email
            FROM `Residency_old`
            """.trimIndent(),
            )

            // Drop old table
            db.execSQL("DROP TABLE `Residency_old`")

            // The old resident index was removed together with Residency_old, so this drop
            // normally does nothing. The new index covers the accountId foreign key.
            db.execSQL("DROP INDEX IF EXISTS `index_Residency_resident`")

            // Recreate index with correct name
            db.execSQL("CREATE INDEX `index_Residency_accountId` ON `Residency` (`accountId`)")

            // Drop the AccountRole table
            db.execSQL("DROP TABLE `AccountRole`")
        }
    }

    /**
     * Creates four tables. Guest and BuildingAccessOption have no foreign keys. VirtualKey hangs
     * off Guest, and VirtualKeyAccessOption hangs off VirtualKey, each with ON DELETE CASCADE.
     * When foreign-key enforcement is on, deleting a guest removes its keys and then their access
     * options. No rows are copied, so all four tables start empty.
     */
    val guestAndVirtualKeyTables = object : Migration(20, 21) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Guest table
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS `Guest` (
                `id` INTEGER NOT NULL,
                `firstName` TEXT NOT NULL,
                `lastName` TEXT NOT NULL,
                `email` TEXT NOT NULL,
                `phone` TEXT,
                `hostResidencyId` INTEGER NOT NULL,
                `hostUnitId` INTEGER NOT NULL,
                PRIMARY KEY(`id`)
            )
            """.trimIndent(),
            )

            // VirtualKey table
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS `VirtualKey` (
                `id` INTEGER NOT NULL,
                `guestId` INTEGER NOT NULL,
                `startDate` TEXT NOT NULL,
                `endDate` TEXT NOT NULL,
                `startTime` TEXT NOT NULL,
                `endTime` TEXT NOT NULL,
                `daysOfWeek` TEXT NOT NULL,
                `expired` INTEGER NOT NULL,
                `createdAt` TEXT NOT NULL,
                PRIMARY KEY(`id`),
                FOREIGN KEY(`guestId`)
                    REFERENCES `Guest`(`id`)
                    ON UPDATE CASCADE
                    ON DELETE CASCADE
            )
            """.trimIndent(),
            )

            // Indexing guestId lets the cascade from Guest find a guest's keys without scanning
            // VirtualKey.
            db.execSQL("CREATE INDEX `index_VirtualKey_guestId` ON `VirtualKey` (`guestId`)")

            // BuildingAccessOption table
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS `BuildingAccessOption` (
                `id` INTEGER NOT NULL,
                `name` TEXT NOT NULL,
                `description` TEXT NOT NULL,
                `buildingId` INTEGER NOT NULL,
                PRIMARY KEY(`id`)
            )
            """.trimIndent(),
            )

            // VirtualKeyAccessOption table
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS `VirtualKeyAccessOption` (
                `id` INTEGER NOT NULL,
                `virtualKeyId` INTEGER NOT NULL,
                `name` TEXT NOT NULL,
                `description` TEXT NOT NULL,
                `buildingId` INTEGER NOT NULL,
                PRIMARY KEY(`id`),
                FOREIGN KEY(`virtualKeyId`)
                    REFERENCES `VirtualKey`(`id`)
                    ON UPDATE CASCADE
                    ON DELETE CASCADE
            )
            """.trimIndent(),
            )

            // Indexes virtualKeyId for the same reason, so deleting a key finds its access options
            // directly.
            db.execSQL("CREATE INDEX `index_VirtualKeyAccessOption_virtualKeyId` ON `VirtualKeyAccessOption` (`virtualKeyId`)")
        }
    }

    /**
     * Renames the rule column to routine in both RoutineAction and RoutineTrigger. Each table is
     * rebuilt and its rows are copied positionally, so old rule values land in routine. Both old
     * tables are renamed before either new one is created, because the new tables take the same
     * names.
     */
    val routineActionRoutineRebuild = object : Migration(21, 22) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // 1. Rename old tables
            db.execSQL("ALTER TABLE RoutineAction RENAME TO RoutineAction_old")
            // Renamed without legacy mode; no table shown here references RoutineAction or
            // RoutineTrigger.
            db.execSQL("ALTER TABLE RoutineTrigger RENAME TO RoutineTrigger_old")

            // 2. Create new RoutineAction table
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS `RoutineAction` (
                `id` INTEGER NOT NULL,
                `device` INTEGER,
                `room` INTEGER,
                `routine` INTEGER,
                `feature` INTEGER,
                `active` INTEGER NOT NULL,
                `value` REAL NOT NULL,
                `canDelete` INTEGER NOT NULL,
                PRIMARY KEY(`id`),
                FOREIGN KEY(`routine`)
                    REFERENCES `Routine`(`id`)
                    ON UPDATE CASCADE
                    ON DELETE CASCADE
            )
            """.trimIndent(),
            )

            // 3. Create new RoutineTrigger table
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS `RoutineTrigger` (
                `id` INTEGER NOT NULL,
                `device` INTEGER NOT NULL,
                `room` INTEGER NOT NULL,
                `routine` INTEGER NOT NULL,
                `feature` INTEGER,
                `generic` INTEGER,
                `value` REAL NOT NULL,
                `condition` INTEGER NOT NULL,
                `operator` TEXT,
                PRIMARY KEY(`id`),
                FOREIGN KEY(`routine`)
                    REFERENCES `Routine`(`id`)
                    ON UPDATE CASCADE
                    ON DELETE CASCADE
            )
            """.trimIndent(),
            )

            // 4. Copy data
            db.execSQL(
                """
            INSERT INTO `RoutineAction` (
                id, device, room, routine, feature, active, value, canDelete
            )
            SELECT id, device, room, rule, feature, active, value, canDelete
            FROM `RoutineAction_old`
            """.trimIndent(),
            )

            // As with the actions, rule in the SELECT feeds routine by position, and every other
            // column keeps its place and value.
            db.execSQL(
                """
            INSERT INTO `RoutineTrigger` (
                id, device, room, routine, feature, generic, value, condition, operator
            )
            SELECT id, device, room, rule, feature, generic, value, condition, operator
            FROM `RoutineTrigger_old`
            """.trimIndent(),
            )

            // 5. Drop old tables
            db.execSQL("DROP TABLE `RoutineAction_old`")
            // Dropping both old tables also removes their rule-named indices.
            db.execSQL("DROP TABLE `RoutineTrigger_old`")

            // Both drops normally find nothing, since the indices went with the old tables. They
            // keep the index state the same however the old tables were set up.
            db.execSQL("DROP INDEX IF EXISTS index_RoutineAction_rule")
            db.execSQL("DROP INDEX IF EXISTS index_RoutineTrigger_rule")

            // 6. Recreate indices with correct names
            db.execSQL("CREATE INDEX `index_RoutineAction_routine` ON `RoutineAction` (`routine`)")
            // The new index names must match what Room expects for the routine foreign-key
            // columns.
            db.execSQL("CREATE INDEX `index_RoutineTrigger_routine` ON `RoutineTrigger` (`routine`)")
        }
    }

    /**
     * Rebuilds Unit with only id, building, name and three unitTemplate_ columns. The copy maps
     * the old embedded unitDescription_ values into them. Every other old column is discarded with
     * Unit_old, including demoUnit, the counts and both floor-plan columns.
     */
    val unitTemplateRebuild = object : Migration(22, 23) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // 1. Rename old table
            // Legacy rename keeps other tables' foreign keys pointing at the name Unit.
            db.execSQL("PRAGMA legacy_alter_table = ON")
            // Legacy mode keeps Hub's REFERENCES Unit clause naming Unit, so it resolves to the
            // new table.
            db.execSQL("ALTER TABLE `Unit` RENAME TO `Unit_old`")
            db.execSQL("PRAGMA legacy_alter_table = OFF")

            // 2. Create new Unit table with normalized UnitTemplate columns
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS `Unit` (
                `id` INTEGER NOT NULL,
                `building` INTEGER NOT NULL,
                `name` TEXT NOT NULL,
                `unitTemplate_id` INTEGER NOT NULL,
                `unitTemplate_facilityDescription` INTEGER NOT NULL,
                `unitTemplate_name` TEXT NOT NULL,
                PRIMARY KEY(`id`)
            )
            """.trimIndent(),
            )

            // 3. Copy data — map old unitDescription_* → new unitTemplate_*
            db.execSQL(
                """
            INSERT INTO `Unit` (
                id, building, name,
                unitTemplate_id, unitTemplate_facilityDescription, unitTemplate_name
            )
            SELECT
                id, building, name,
                unitDescription_id, unitDescription_facilityDescription, unitDescription_name
            FROM `Unit_old`
            """.trimIndent(),
            )

            // 4. Drop old table
            db.execSQL("DROP TABLE `Unit_old`")
        }
    }

    /**
     * Rebuilds Routine with the listed columns and no foreign keys. Every column is copied by the
     * same name, so no data is lost and no defaults apply. Because allDay and the other NOT NULL
     * columns here have no defaults, the copy relies on each old row already holding them.
     */
    val routineRebuild = object : Migration(23, 24) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // 1. Rename old table
            // Legacy rename keeps other tables' foreign keys pointing at the name Routine.
            db.execSQL("PRAGMA legacy_alter_table = ON")
            // RoutineAction and RoutineTrigger both reference Routine. Legacy mode keeps those
            // clauses naming Routine, so after the rebuild they point at the new table rather than
            // at Routine_old.
            db.execSQL("ALTER TABLE `Routine` RENAME TO `Routine_old`")
            db.execSQL("PRAGMA legacy_alter_table = OFF")

            // 2. Create new Routine table
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS `Routine` (
                `id` INTEGER NOT NULL,
                `unit` INTEGER,
                `name` TEXT NOT NULL,
                `description` TEXT,
                `active` INTEGER NOT NULL,
                `anyTrigger` INTEGER NOT NULL,
                `daysOfWeek` TEXT NOT NULL,
                `startTime` TEXT,
                `endTime` TEXT,
                `email` INTEGER NOT NULL,
                `allDay` INTEGER NOT NULL,
                `sceneActionId` INTEGER,
                PRIMARY KEY(`id`)
            )
            """.trimIndent(),
            )

            // 3. Copy data — all columns already match (from migrations 6→7 and 18→19)
            db.execSQL(
                """
            INSERT INTO `Routine` (
                id, unit, name, description, active, anyTrigger,
                daysOfWeek, startTime, endTime, email, allDay, sceneActionId
            )
            SELECT
                id, unit, name, description, active, anyTrigger,
                daysOfWeek, startTime, endTime, email, allDay, sceneActionId
            FROM `Routine_old`
            """.trimIndent(),
            )

            // 4. Drop old table
            db.execSQL("DROP TABLE `Routine_old`")
        }
    }

    /**
     * Creates RecentRoutine and adds timezoneName to Building.
     */
    val recentRoutineTable = object : Migration(24, 25) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // RecentRoutine has no foreign key to Routine, so deleting a routine never cascades
            // here. Its routineName and routineActive are stored copies of the routine's values.
            // The id is AUTOINCREMENT, so inserts omit it.
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS `RecentRoutine` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `timestamp` TEXT NOT NULL,
                `routineId` INTEGER NOT NULL,
                `routineName` TEXT NOT NULL,
                `routineActive` INTEGER NOT NULL
            )
            """.trimIndent(),
            )
            // Every existing building receives the empty string, because a NOT NULL column added
            // by ALTER TABLE must have a default.
            db.execSQL("ALTER TABLE `Building` ADD COLUMN timezoneName TEXT NOT NULL DEFAULT ''")
        }
    }

    /**
     * Nullable column, so every existing account gets NULL.
     */
    val accountPhoneNumber = object : Migration(25, 26) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE `Account` ADD COLUMN phoneNumber TEXT")
        }
    }

    /**
     * Creates an empty table with an integer id; the id is not autoincremented.
     */
    val integrationTable = object : Migration(26, 27) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `Integration` " +
                    "(`id` INTEGER NOT NULL, `clientId` TEXT NOT NULL, `clientName` TEXT NOT NULL, PRIMARY KEY(`id`))",
            )
        }
    }

    /**
     * Nullable column, so existing devices get NULL. The 36→37 rebuild copies it across.
     */
    val deviceThirdPartyUrl = object : Migration(27, 28) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE `Device` ADD COLUMN thirdPartyUrl TEXT")
        }
    }

    /**
     * Every existing scene gets 0 through the default.
     */
    val sceneInRoutine = object : Migration(28, 29) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE `Scene` ADD COLUMN isInARoutine INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * Every existing account gets 0 through the default.
     */
    val accountPassword = object : Migration(29, 30) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE `Account` ADD COLUMN hasPassword INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * Rebuilds RoutineTrigger and drops its generic column. The new featureTypeCategory is not
     * copied, so every existing trigger receives its DEFAULT ''. Both feature and operator become
     * NOT NULL, so any old row with either of them null makes the copy fail. The step also creates
     * FeatureTypeTrigger, which starts empty, and adds routineTriggerType to Routine with an
     * empty-string default.
     */
    val routineTriggerRebuild = object : Migration(30, 31) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // 1. Rename old RoutineTrigger table (old schema with nullable feature)
            db.execSQL("ALTER TABLE `RoutineTrigger` RENAME TO `RoutineTrigger_old`")

            // 2. Create new RoutineTrigger table with non-nullable `feature`
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS `RoutineTrigger` (
                `id` INTEGER NOT NULL,
                `device` INTEGER NOT NULL,
                `room` INTEGER NOT NULL,
                `routine` INTEGER NOT NULL,
                `feature` INTEGER NOT NULL,
                `featureTypeCategory` TEXT NOT NULL DEFAULT '',
                `value` REAL NOT NULL,
                `condition` INTEGER NOT NULL,
                `operator` TEXT NOT NULL,
                PRIMARY KEY(`id`),
                FOREIGN KEY(`routine`)
                    REFERENCES `Routine`(`id`)
                    ON UPDATE CASCADE
                    ON DELETE CASCADE
            )
            """.trimIndent(),
            )

            // 3. Copy data — drop `generic` column, require `feature` non-null
            db.execSQL(
                """
            INSERT INTO `RoutineTrigger` (
                id, device, room, routine, feature, value, condition, operator
            )
            SELECT
                id, device, room, routine, feature, value, condition, operator
            FROM `RoutineTrigger_old`
            """.trimIndent(),
            )

            // 4. Drop old table
            db.execSQL("DROP TABLE `RoutineTrigger_old`")

            // 5. Recreate index (same name, new schema)
            db.execSQL("DROP INDEX IF EXISTS `index_RoutineTrigger_routine`")
            // The index with this name was removed together with RoutineTrigger_old, so the drop
            // above normally does nothing and this plain CREATE succeeds.
            db.execSQL("CREATE INDEX `index_RoutineTrigger_routine` ON `RoutineTrigger` (`routine`)")

            // 6. Create FeatureTypeTrigger table
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS `FeatureTypeTrigger` (
                `id` INTEGER NOT NULL,
                `routine` INTEGER NOT NULL,
                `featureTypeCategory` TEXT NOT NULL,
                `value` REAL NOT NULL,
                `condition` INTEGER NOT NULL,
                `operator` TEXT NOT NULL,
                PRIMARY KEY(`id`),
                FOREIGN KEY(`routine`)
                    REFERENCES `Routine`(`id`)
                    ON UPDATE CASCADE
                    ON DELETE CASCADE
            )
            """.trimIndent(),
            )
            // Indexes the routine foreign key so that deleting a routine finds its feature-type
            // triggers directly.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_FeatureTypeTrigger_routine` ON `FeatureTypeTrigger` (`routine`)")

            // 7. Add routineTriggerType column to Routine
            db.execSQL("ALTER TABLE `Routine` ADD COLUMN routineTriggerType TEXT NOT NULL DEFAULT ''")
        }
    }

    /**
     * Nullable column, so existing virtual keys get NULL.
     */
    val virtualKeyMessage = object : Migration(31, 32) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE `VirtualKey` ADD COLUMN message TEXT")
        }
    }

    /**
     * Turns the old id into accessOptionId and gives each row a fresh AUTOINCREMENT id. Because id
     * is left out of the copy, SQLite assigns the new ids. Example: old rows with ids 7, 9 and 12
     * keep those numbers in accessOptionId, while their id becomes new values such as 1, 2 and 3.
     * This lets one access option appear in several rows, one per virtual key.
     */
    val virtualKeyAccessOptionRebuild = object : Migration(32, 33) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // 1. Rename old table
            db.execSQL("ALTER TABLE `VirtualKeyAccessOption` RENAME TO `VirtualKeyAccessOption_old`")

            // 2. Create new table with final schema
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS `VirtualKeyAccessOption` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `accessOptionId` INTEGER NOT NULL,
                `virtualKeyId` INTEGER NOT NULL,
                `name` TEXT NOT NULL,
                `description` TEXT NOT NULL,
                `buildingId` INTEGER NOT NULL,
                FOREIGN KEY(`virtualKeyId`)
                    REFERENCES `VirtualKey`(`id`)
                    ON UPDATE CASCADE
                    ON DELETE CASCADE
            )
            """.trimIndent(),
            )

            // 3. Copy data (old id → accessOptionId)
            db.execSQL(
                """
            INSERT INTO `VirtualKeyAccessOption` (
                accessOptionId, virtualKeyId, name, description, buildingId
            )
            SELECT
                id, virtualKeyId, name, description, buildingId
            FROM `VirtualKeyAccessOption_old`
            """.trimIndent(),
            )

            // 4. Drop old table
            db.execSQL("DROP TABLE `VirtualKeyAccessOption_old`")

            // 5. Recreate index
            db.execSQL("DROP INDEX IF EXISTS `index_VirtualKeyAccessOption_virtualKeyId`")
            // The old index left with the dropped table. IF NOT EXISTS also makes the create
            // harmless if the index is still there.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_VirtualKeyAccessOption_virtualKeyId` ON `VirtualKeyAccessOption` (`virtualKeyId`)")
        }
    }

    /**
     * Every existing routine gets 0 through the default.
     */
    val routineNotify = object : Migration(33, 34) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE `Routine` ADD COLUMN notify INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * Creates two tables with integer ids and no foreign keys; both start empty.
     */
    val notificationTables = object : Migration(34, 35) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("""
            CREATE TABLE IF NOT EXISTS `Notification` (
                `id` INTEGER NOT NULL,
                `read` INTEGER NOT NULL,
                `title` TEXT NOT NULL,
                `body` TEXT NOT NULL,
                `sentAt` TEXT NOT NULL,
                `category` TEXT NOT NULL,
                PRIMARY KEY(`id`)
            )
            """.trimIndent())

            // residentId is a plain integer with no foreign key, so deleting a residency does not
            // remove these rows.
            db.execSQL("""
            CREATE TABLE IF NOT EXISTS `NotificationPreference` (
                `id` INTEGER NOT NULL,
                `residentId` INTEGER NOT NULL,
                `notifyType` TEXT NOT NULL,
                `email` INTEGER NOT NULL,
                `push` INTEGER NOT NULL,
                PRIMARY KEY(`id`)
            )
            """.trimIndent())
        }
    }

    /**
     * Each door-code row references both a Device and a Unit with ON DELETE CASCADE. When
     * foreign-key enforcement is on, removing either parent removes the row. pinCode may be null;
     * isCodeSet and type may not.
     */
    val doorCodeDetailTable = object : Migration(35, 36) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS `DoorCodeDetail` (
                `id` INTEGER NOT NULL,
                `deviceId` INTEGER NOT NULL,
                `unitId` INTEGER NOT NULL,
                `pinCode` TEXT,
                `isCodeSet` INTEGER NOT NULL,
                `type` TEXT NOT NULL,
                PRIMARY KEY(`id`),
                FOREIGN KEY(`deviceId`) REFERENCES `Device`(`id`) ON UPDATE CASCADE ON DELETE CASCADE,
                FOREIGN KEY(`unitId`) REFERENCES `Unit`(`id`) ON UPDATE CASCADE ON DELETE CASCADE
            )
            """.trimIndent(),
            )
            // One index per foreign-key column lets cascades from Device and from Unit find their
            // door-code rows without a full scan.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_DoorCodeDetail_deviceId` ON `DoorCodeDetail` (`deviceId`)")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_DoorCodeDetail_unitId` ON `DoorCodeDetail` (`unitId`)")
        }
    }

    /**
     * Rebuilds Device through a temporary table: it drops paired and adds active. The sequence is
     * create copy, fill copy, drop the original, rename the copy. Because Device is dropped and
     * never renamed, REFERENCES Device clauses in other tables such as Feature and DoorCodeDetail
     * keep naming Device and resolve to the renamed copy.
     */
    val deviceTmpRebuild = object : Migration(36, 37) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS `Device_tmp` (
                `id` INTEGER NOT NULL,
                `room` INTEGER,
                `name` TEXT,
                `active` INTEGER NOT NULL DEFAULT 0,
                `icon` TEXT,
                `category` TEXT,
                `movable` INTEGER NOT NULL,
                `triggerTags` TEXT NOT NULL,
                `thirdPartyUrl` TEXT,
                PRIMARY KEY(`id`),
                FOREIGN KEY(`room`) REFERENCES `Room`(`id`) ON UPDATE CASCADE ON DELETE CASCADE
            )
            """.trimIndent(),
            )

            // active is not in the copy, so every device receives its DEFAULT 0, and paired is
            // left behind. Example: a device with id 8, room 3 and movable 1 arrives with active 0
            // and movable 1.
            db.execSQL(
                """
            INSERT INTO `Device_tmp` (id, room, name, icon, category, movable, triggerTags, thirdPartyUrl)
                SELECT id, room, name, icon, category, movable, triggerTags, thirdPartyUrl FROM `Device`
            """.trimIndent(),
            )

            // The original must be dropped before the rename, because the copy cannot take the
            // name Device while that table exists.
            db.execSQL("DROP TABLE `Device`")
            db.execSQL("ALTER TABLE `Device_tmp` RENAME TO `Device`")

            // index_Device_room went away with the dropped table and Device_tmp had none. The drop
            // is a guard, and the create restores the index on the renamed table.
            db.execSQL("DROP INDEX IF EXISTS `index_Device_room`")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_Device_room` ON `Device` (`room`)")
        }
    }

    /**
     * Every existing residency gets buildingId 0 through the default.
     */
    val residencyBuildingId = object : Migration(37, 38) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE `Residency` ADD COLUMN `buildingId` INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * Creates a key table with an AUTOINCREMENT id, so inserts omit the id. The 46→47 step drops
     * this table again.
     */
    val saltoKeyTable = object : Migration(38, 39) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `SaltoSvnMobileKey` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL)",
            )
        }
    }
    /**
     * Rebuilds Unit through a temporary table that keeps only id, building and name, so the
     * unitTemplate_ columns are discarded. Unit is dropped rather than renamed, so REFERENCES Unit
     * clauses in Hub, DoorCodeDetail and the resident-link table still name Unit and resolve to
     * the renamed copy.
     */
    val unitTmpRebuild = object : Migration(39, 40) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS `Unit_tmp` (
                `id` INTEGER NOT NULL,
                `building` INTEGER NOT NULL,
                `name` TEXT NOT NULL,
                PRIMARY KEY(`id`)
            )
            """.trimIndent(),
            )

            db.execSQL(
                """
            INSERT INTO `Unit_tmp` (id,building,name)
                SELECT id, building, name FROM `Unit`
            """.trimIndent(),
            )

            // Dropped before the rename so that the name Unit is free for Unit_tmp.
            db.execSQL("DROP TABLE `Unit`")
            db.execSQL("ALTER TABLE `Unit_tmp` RENAME TO `Unit`")
        }
    }
    /**
     * Creates two tables with no foreign keys. UnitDataRetention stores a unit's chosen period
     * inline in its retentionPeriod_ columns. DataRetentionPeriod holds periods as separate rows
     * with the same id, name and days fields. Nothing links the two, so a period's values in
     * UnitDataRetention are copies.
     */
    val unitDataRetentionTables = object : Migration(40, 41) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS `UnitDataRetention` (
                `id` INTEGER NOT NULL,
                `unitId` INTEGER NOT NULL,
                `retentionPeriod_id` INTEGER NOT NULL,
                `retentionPeriod_name` TEXT NOT NULL,
                `retentionPeriod_days` INTEGER NOT NULL,
                PRIMARY KEY(`id`)
            )
            """.trimIndent(),
            )

            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS `DataRetentionPeriod` (
                `id` INTEGER NOT NULL,
                `name` TEXT NOT NULL,
                `days` INTEGER NOT NULL,
                PRIMARY KEY(`id`)
            )
            """.trimIndent(),
            )
        }
    }
    /**
     * Every existing building receives the empty string through the default.
     */
    val buildingTemperatureUnits = object : Migration(41, 42) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE `Building` ADD COLUMN `temperatureUnits` TEXT NOT NULL DEFAULT ''")
        }
    }
    /**
     * Creates the resident-link table keyed by unitId.
     */
    val alexaResidentLinkTable = object : Migration(42, 43) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // unitId is both the primary key and a foreign key to Unit with ON DELETE CASCADE, so
            // there is at most one link row per unit, and it disappears with the unit when
            // enforcement is on. Every linkedResident_ column is nullable, so a row can exist with
            // only a status and no resident data.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `AlexaForResidentialResidentLink` (
                    `unitId` INTEGER NOT NULL,
                    `status` TEXT NOT NULL,
                    `linkUrl` TEXT,
                    `linkedResident_id` INTEGER,
                    `linkedResident_accountId` INTEGER,
                    `linkedResident_unit` INTEGER,
                    `linkedResident_buildingId` INTEGER,
                    `linkedResident_unitName` TEXT,
                    `linkedResident_dateFrom` TEXT,
                    `linkedResident_dateTo` TEXT,
                    `linkedResident_tenant` INTEGER,
                    `linkedResident_unitAdmin` INTEGER,
                    `linkedResident_suspended` INTEGER,
                    `linkedResident_email` TEXT,
                    `linkedResident_firstName` TEXT,
                    `linkedResident_lastName` TEXT,
                    PRIMARY KEY(`unitId`),
                    FOREIGN KEY(`unitId`) REFERENCES `Unit`(`id`) ON UPDATE CASCADE ON DELETE CASCADE
                )
                """.trimIndent()
            )
            // This index duplicates the unitId key, but Room's schema check expects an index with
            // this exact name.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_AlexaForResidentialResidentLink_unitId` ON `AlexaForResidentialResidentLink` (`unitId`)")
        }
    }
    /**
     * Every existing feature gets valuePending 0 through the default.
     */
    val featureValuePending = object : Migration(43, 44) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE `Feature` ADD COLUMN `valuePending` INTEGER NOT NULL DEFAULT 0")
        }
    }
    /**
     * Rebuilds Residency and the resident-link table through temporary copies that leave out their
     * unitAdmin columns. accountId, buildingId and unitName lose their defaults. email becomes NOT
     * NULL, so every existing residency must have a non-null email, or the first copy fails. Both
     * originals are dropped rather than renamed, so other tables' references to them keep their
     * names.
     */
    val residencyTmpRebuild = object : Migration(44, 45) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS `Residency_tmp` (
                `id` INTEGER NOT NULL,
                `accountId` INTEGER NOT NULL,
                `unit` INTEGER NOT NULL,
                `buildingId` INTEGER NOT NULL,
                `unitName` TEXT NOT NULL,
                `dateFrom` TEXT NOT NULL,
                `dateTo` TEXT,
                `tenant` INTEGER NOT NULL,
                `suspended` INTEGER NOT NULL,
                `email` TEXT NOT NULL,
                `firstName` TEXT,
                `lastName` TEXT,
                PRIMARY KEY(`id`),
                FOREIGN KEY(`accountId`) REFERENCES `Account`(`id`) ON UPDATE CASCADE ON DELETE CASCADE
            )
            """.trimIndent(),
            )

            // Same columns as the old resident-link table except linkedResident_unitAdmin, which
            // is not recreated.
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS `AlexaForResidentialResidentLink_tmp` (
                `unitId` INTEGER NOT NULL,
                `status` TEXT NOT NULL,
                `linkUrl` TEXT,
                `linkedResident_id` INTEGER,
                `linkedResident_accountId` INTEGER,
                `linkedResident_unit` INTEGER,
                `linkedResident_buildingId` INTEGER,
                `linkedResident_unitName` TEXT,
                `linkedResident_dateFrom` TEXT,
                `linkedResident_dateTo` TEXT,
                `linkedResident_tenant` INTEGER,
                `linkedResident_suspended` INTEGER,
                `linkedResident_email` TEXT,
                `linkedResident_firstName` TEXT,
                `linkedResident_lastName` TEXT,
                PRIMARY KEY(`unitId`),
                FOREIGN KEY(`unitId`) REFERENCES `Unit`(`id`) ON UPDATE CASCADE ON DELETE CASCADE
            )
            """.trimIndent(),
            )

            // These raw strings skip trimIndent; the extra indentation is only whitespace to
            // SQLite. The column lists match position for position, and unitAdmin is the only
            // column left out.
            db.execSQL(
                """
             INSERT INTO `Residency_tmp` 
                (id, accountId, unit, buildingId, unitName, dateFrom, dateTo, tenant, 
                 suspended, email, firstName, lastName)
            SELECT 
                id, accountId, unit, buildingId, unitName, dateFrom, dateTo, tenant, 
                suspended, email, firstName, lastName
            FROM `Residency`
            """,
            )

            // Copies every link column except linkedResident_unitAdmin, which has no place in the
            // new table and is discarded.
            db.execSQL(
                """INSERT INTO `AlexaForResidentialResidentLink_tmp` 
                (unitId, status, linkUrl, linkedResident_id, linkedResident_accountId, 
                 linkedResident_unit, linkedResident_buildingId, linkedResident_unitName, 
                 linkedResident_dateFrom, linkedResident_dateTo, linkedResident_tenant, 
                 linkedResident_suspended, linkedResident_email, linkedResident_firstName, 
                 linkedResident_lastName)
            SELECT 
                unitId, status, linkUrl, linkedResident_id, linkedResident_accountId, 
                linkedResident_unit, linkedResident_buildingId, linkedResident_unitName, 
                linkedResident_dateFrom, linkedResident_dateTo, linkedResident_tenant, 
                linkedResident_suspended, linkedResident_email, linkedResident_firstName, 
                linkedResident_lastName
            FROM `AlexaForResidentialResidentLink`
            """,
            )

            // Both originals are dropped before the renames, because each temporary table needs
            // its final name to be free.
            db.execSQL("DROP TABLE `Residency`")
            db.execSQL("DROP TABLE `AlexaForResidentialResidentLink`")
            db.execSQL("ALTER TABLE `Residency_tmp` RENAME TO `Residency`")
            db.execSQL("ALTER TABLE `AlexaForResidentialResidentLink_tmp` RENAME TO `AlexaForResidentialResidentLink`")
            // The old indices vanished with the dropped tables and the temporary tables had none.
            // These drops are guards, and the creates restore the names Room expects.
            db.execSQL("DROP INDEX IF EXISTS `index_Residency_accountId`")
            db.execSQL("DROP INDEX IF EXISTS `index_AlexaForResidentialResidentLink_unitId`")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_Residency_accountId` ON `Residency` (`accountId`)")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_AlexaForResidentialResidentLink_unitId` ON `AlexaForResidentialResidentLink` (`unitId`)")
        }
    }

    /**
     * Every existing virtual key gets continuous 0 through the default.
     */
    val virtualKeyContinuous = object : Migration(45, 46) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE `VirtualKey` ADD COLUMN `continuous` INTEGER NOT NULL DEFAULT 0")
        }
    }
    /**
     * Creates four tables with integer ids and no foreign keys: building configuration, amenities,
     * reservations and schedules. Amenity links are plain integer columns, so deleting an amenity
     * does not remove its reservations or schedules. The step also drops the key table from the
     * 38→39 step and adds two Account flags.
     */
    val amenityTables = object : Migration(46, 47) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS `BuildingConfiguration` (
                `id` INTEGER NOT NULL,
                `buildingId` INTEGER NOT NULL,
                `butterflyMxVisitorCalling` INTEGER NOT NULL,
                `guestAccess` INTEGER NOT NULL,
                `soSecure` INTEGER NOT NULL,
                PRIMARY KEY(`id`)
            )
            """.trimIndent(),
            )

            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS `Amenity` (
                `id` INTEGER NOT NULL,
                `buildingId` INTEGER NOT NULL,
                `name` TEXT NOT NULL,
                `type` TEXT NOT NULL,
                `occupancyLimit` INTEGER,
                `rules` TEXT,
                `description` TEXT,
                `requireApproval` INTEGER,
                PRIMARY KEY(`id`)
            )
            """.trimIndent(),
            )

            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS `AmenityReservation` (
                `id` INTEGER NOT NULL,
                `amenityId` INTEGER NOT NULL,
                `residentId` INTEGER NOT NULL,
                `startDate` TEXT NOT NULL,
                `endDate` TEXT NOT NULL,
                `name` TEXT NOT NULL,
                `amenityName` TEXT NOT NULL,
                `status` TEXT NOT NULL,
                PRIMARY KEY(`id`)
            )
            """.trimIndent(),
            )

            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS `AmenitySchedule` (
                `id` INTEGER NOT NULL,
                `amenityId` INTEGER NOT NULL,
                `startDate` TEXT,
                `endDate` TEXT,
                `startTime` TEXT,
                `endTime` TEXT,
                `daysOfWeek` TEXT NOT NULL,
                `timeSlotMinutes` INTEGER,
                `type` TEXT NOT NULL,
                PRIMARY KEY(`id`)
            )
            """.trimIndent(),
            )
            // IF EXISTS lets this drop succeed even when the key table is already absent.
            db.execSQL("DROP TABLE IF EXISTS `SaltoSvnMobileKey`")
            // Both new Account flags are NOT NULL with DEFAULT 0, so every existing account starts
            // with 0 in each.
            db.execSQL("ALTER TABLE `Account` ADD COLUMN phoneNumberVerified INTEGER NOT NULL DEFAULT 0")
            db.execSQL("ALTER TABLE `Account` ADD COLUMN soSecureRegistered INTEGER NOT NULL DEFAULT 0")
        }
    }
}

-- Invented voters for the bundled database src/main/assets/voterinfo. Columns stand in the order
-- DatabaseHelper reads them by index; ages are stored as decimals and missing values as ''.
CREATE TABLE voter (id TEXT, sno TEXT, vid TEXT, vname TEXT, vname_eng TEXT, age TEXT, gender TEXT,
  relation TEXT, relative_name TEXT, relative_name_eng TEXT, house_no TEXT, members TEXT, head TEXT,
  classes TEXT, part_no TEXT, ward_no TEXT, dob TEXT, mobile TEXT, email TEXT, transferred TEXT,
  study TEXT, job TEXT, cast TEXT, dead TEXT, color TEXT, assembly_no TEXT, section_no TEXT,
  voted TEXT, surname TEXT, status TEXT, is_deleted TEXT, survey_done TEXT);
INSERT INTO voter VALUES
('1','1','RGM1000001','सुनीता साहू','Sunita Sahu','52.0','F','H','मोहन साहू','Mohan Sahu','7','2','मोहन साहू','','11','4','','9826012345','Raipur Gramin','','Govt. School Tatibandh','','','','','49','1','0','Sahu','','0','0'),
('2','21','RGM1000021','रामलाल वर्मा','Ramlal Verma','61.0','M','F','गोपाल वर्मा','Gopal Verma','45','3','रामलाल वर्मा','','12','5','','9977001122','','','Govt. School Amlidih','','','','','49','2','0','Verma','','0','0'),
('3','22','RGM1000022','कमला वर्मा','Kamla Verma','57.0','F','H','रामलाल वर्मा','Ramlal Verma','45','3','रामलाल वर्मा','','12','5','','','','','Govt. School Amlidih','','','','','49','2','0','Verma','','0','0'),
('4','23','RGM1000023','अजय वर्मा','Ajay Verma','34.0','M','F','रामलाल वर्मा','Ramlal Verma','45','3','रामलाल वर्मा','','12','5','','9977003344','','','Govt. School Amlidih','','','','','49','2','0','Verma','','0','0'),
('5','24','RGM1000024','फातिमा खान','Fatima Khan','29.0','F','F','इरफ़ान खान','Irfan Khan','46','1','फातिमा खान','','12','5','','','','','Govt. School Amlidih','','','','','49','2','0','Khan','','0','0'),
('6','5','RGM1000005','दीपक यादव','Deepak Yadav','41.0','M','F','शंकर यादव','Shankar Yadav','','1','दीपक यादव','','11','4','','98260','','','Govt. School Tatibandh','','','','','49','1','0','Yadav','','0','0');
